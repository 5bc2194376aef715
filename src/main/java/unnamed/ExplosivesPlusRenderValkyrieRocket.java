package unnamed;

public class ExplosivesPlusRenderValkyrieRocket extends RenderLiving // custom render class for the Valkyrie rocket
{
	public ExplosivesPlusRenderValkyrieRocket(ModelBase modelBase, float shadowSize) // Constructor that sets the model base and size for the entity.
	{
		super(modelBase, shadowSize); // call the same constructor of the base
	}

	public void renderValkyrieRocket(ExplosivesPlusEntityValkyrieRocket rocket, double x, double y, double z, float yaw, float partialTicks) // its actual rendering function
	{
		super.doRenderLiving(rocket, x, y, z, yaw, partialTicks); // simply refer to the base class function
	}

	@Override
	public void doRenderLiving(EntityLiving entityliving, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast throws ClassCastException for any other entity. renderValkyrieRocket must keep
		// calling super.doRenderLiving, because calling this override would recurse forever.
		renderValkyrieRocket((ExplosivesPlusEntityValkyrieRocket)entityliving, x, y, z, yaw, partialTicks);
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The generic render path goes through the same cast, so every entity handed to this
		// renderer must be a Valkyrie rocket.
		renderValkyrieRocket((ExplosivesPlusEntityValkyrieRocket)entity, x, y, z, yaw, partialTicks);
	}
}
