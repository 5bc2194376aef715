// Stand-in for the game's Render, not the game itself: doRender is what the game calls each frame.
package unnamed;

public abstract class Render
{
	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
