// Stand-in for ModLoader's BaseMod, not ModLoader itself: the hooks the game calls on a mod.
package unnamed;

import java.util.Map;
import java.util.Random;

public abstract class BaseMod
{
	public abstract void load();

	public void keyboardEvent(KeyBinding keybinding)
	{
	}

	public void addRenderer(Map<Class<? extends Entity>, Render> renderers)
	{
	}

	/** Called for each new chunk; chunkX and chunkZ are the block coordinates of its corner. */
	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
	}
}
