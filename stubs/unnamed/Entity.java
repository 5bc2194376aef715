// Stand-in for the game's Entity, not the game itself.
package unnamed;

public class Entity
{
	public World worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public float rotationYaw;

	public Entity(World world)
	{
		worldObj = world;
	}
}
