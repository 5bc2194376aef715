// Stand-in for the game's WorldGenerator, not the game itself.
package unnamed;

import java.util.Random;

public abstract class WorldGenerator
{
	public abstract boolean generate(World world, Random random, int x, int y, int z);
}
