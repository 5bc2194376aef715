// Stand-in for the game's RenderLiving, not the game itself: drawing prints the entity and where.
package unnamed;

public class RenderLiving extends Render
{
	protected ModelBase mainModel;
	protected float shadowSize;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		mainModel = model;
		this.shadowSize = shadowSize;
	}

	public void doRenderLiving(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks)
	{
		System.out.println("render " + entity.getClass().getSimpleName() + " at " + x + "," + y + "," + z);
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		doRenderLiving((EntityLiving)entity, x, y, z, yaw, partialTicks);
	}
}
