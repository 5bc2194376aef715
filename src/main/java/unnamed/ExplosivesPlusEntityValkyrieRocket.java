package unnamed;

/**
 * The Valkyrie rocket, drawn by ExplosivesPlusRenderValkyrieRocket.
 */
public class ExplosivesPlusEntityValkyrieRocket extends EntityLiving
{
	public ExplosivesPlusEntityValkyrieRocket(World world)
	{
		super(world);
	}
}
