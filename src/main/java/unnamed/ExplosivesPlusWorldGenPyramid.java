package unnamed;

import java.util.Random;

public class ExplosivesPlusWorldGenPyramid extends WorldGenerator {

	private int BlockId;
	private int fillId;
	private int size;

	public ExplosivesPlusWorldGenPyramid(int block, int fill, int pyramidSize) {

		BlockId = block;
		fillId = fill;
		size = pyramidSize;
	}

	public boolean generate(World world, Random random, int posX, int posY, int posZ)
	{
		int shellSpan = size;

		world.getBlock(posX, posY - 1, posZ);
		world.getBlock(posX + size, posY - 1, posZ);
		world.getBlock(posX + size, posY - 1, posZ + size);
		world.getBlock(posX, posY - 1, posZ + size);
		world.getBlock(posX + size / 2, posY + size, posZ + size / 2);
		world.getBlock(posX, posY + 1, posZ);
		world.getBlock(posX + size, posY + 1, posZ);
		world.getBlock(posX + size, posY + 1, posZ + size);
		world.getBlock(posX, posY + 1, posZ + size);

		// Outer shell: each layer shrinks by one block on every side.
		for(int layer = 0; layer <= size; layer++) {
			// Layer L spans offsets L to size-L. Size 4 gives 5x5, 3x3 and 1x1 layers; after that
			// shellSpan is negative and nothing more is placed.
			for(int x = 0; x <= shellSpan; x++)
			{
				for(int z = 0; z <= shellSpan; z++)
				{
					world.setBlock(x + posX + layer, posY + layer, z + posZ + layer, BlockId);
				}
			}
			shellSpan -= 2;
		}

		// Interior fill, inset by one block from the shell.
		int fillSpan = size - 2;
		// This runs after the shell and overwrites the inside of each layer, leaving a
		// one-block-thick ring of BlockId.
		for(int layer = 0; layer <= size; layer++) {
			for(int x = 0; x <= fillSpan; x++)
			{
				for(int z = 0; z <= fillSpan; z++)
				{
					world.setBlock(x + posX  + layer + 1, posY + layer, z + posZ + layer + 1, fillId);
				}
			}
			fillSpan -= 2;
		}
		
		// Foundation one block below, one block wider on each side.
		for(int x = 0; x <= size + 2; x++) {
			// The base spans offsets -1 to size+1, so size 4 lays a 7x7 base.
			for(int z = 0; z <= size + 2; z++) {
				world.setBlock(x + posX - 1, posY - 1, z + posZ - 1, BlockId);
				
			}
		}

		return true;
	}
}
