package unnamed;

import java.util.Random;

public class ExplosivesPlusWorldGenPyramid extends WorldGenerator {

	private int BlockId;
	private int fillId;
	private int size;

	public ExplosivesPlusWorldGenPyramid(int block, int fill, int s) {

		BlockId = block;
		fillId = fill;
		size = s;
	}

	public boolean generate(World world, Random random, int posX, int posY, int posZ)
	{
		int dem = size;
		int changedem = dem;
		int p = BlockId;

		world.getBlock(posX, posY - 1, posZ);
		world.getBlock(posX + dem, posY - 1, posZ);
		world.getBlock(posX + dem, posY - 1, posZ + dem);
		world.getBlock(posX, posY - 1, posZ + dem);
		world.getBlock(posX + dem / 2, posY + dem, posZ + dem / 2);
		world.getBlock(posX, posY + 1, posZ);
		world.getBlock(posX + dem, posY + 1, posZ);
		world.getBlock(posX + dem, posY + 1, posZ + dem);
		world.getBlock(posX, posY + 1, posZ + dem);

		// Outer shell: each layer shrinks by one block on every side.
		for(int layer = 0; layer <= dem; layer++) {
			// Layer L spans offsets L to dem-L. Size 4 gives 5x5, 3x3 and 1x1 layers; after that
			// changedem is negative and nothing more is placed.
			for(int x = 0; x <= changedem; x++)
			{
				for(int y = 0; y <= changedem; y++)
				{
					world.setBlock(x + posX + layer, posY + layer, y + posZ + layer, p);
				}
			}
			changedem -= 2;
		}

		// Interior fill, inset by one block from the shell.
		int dem2 = dem - 2;
		// This runs after the shell and overwrites the inside of each layer, leaving a
		// one-block-thick ring of BlockId.
		for(int layer = 0; layer <= dem; layer++) {
			for(int x = 0; x <= dem2; x++)
			{
				for(int y = 0; y <= dem2; y++)
				{
					world.setBlock(x + posX  + layer + 1, posY + layer, y + posZ + layer + 1, fillId);
				}
			}
			dem2 -= 2;
		}
		
		// Foundation one block below, one block wider on each side.
		for(int x = 0; x <= dem + 2; x++) {
			// The base spans offsets -1 to dem+1, so size 4 lays a 7x7 base.
			for(int y = 0; y <= dem + 2; y++) {
				world.setBlock(x + posX - 1, posY - 1, y + posZ - 1, p);
				
			}
		}

		return true;
	}
}
