// Stand-in for the game's EntityLiving, not the game itself.
package unnamed;

public class EntityLiving extends Entity
{
	public EntityLiving(World world)
	{
		super(world);
	}
}
