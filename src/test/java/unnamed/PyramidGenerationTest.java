package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

/** generateSurface as ModLoader calls it for a new chunk, on the flat ground of chunk 0, 0. */
public class PyramidGenerationTest
{
	/** A Random whose every nextInt gives the same number. */
	private static Random fixed(final int value)
	{
		return new Random()
		{
			public int nextInt(int bound)
			{
				return value;
			}
		};
	}

	private static World generate(Random random, boolean materialType) throws Exception
	{
		Game.start();
		World world = new World();
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				world.setBlock(x, 63, z, Block.grass.blockID);
			}
		}
		mod_ExplosivesPlus.PyramidSize = 4;
		mod_ExplosivesPlus.MaterialType = materialType;
		ModLoader.getLoadedMods().get(0).generateSurface(world, random, 0, 0);
		return world;
	}

	@Test
	public void chosenChunkGetsAPyramidOfTheConfiguredSizeFilledWithLava() throws Exception
	{
		World world = generate(fixed(0), false);
		// Layers 5x5, 3x3 and 1x1 on the ground at y 64: a stone shell round 9 + 1 lava, and a 7x7
		// stone base at y 63, 36 of it on the chunk's grass.
		assertEquals("{1=74, 2=220, 11=10}", world.countBlocks().toString());
		assertEquals(Block.stone.blockID, world.getBlock(0, 64, 0));
		assertEquals(Block.lavaStill.blockID, world.getBlock(1, 64, 1));
		assertEquals(Block.lavaStill.blockID, world.getBlock(2, 65, 2));
		assertEquals(Block.stone.blockID, world.getBlock(2, 66, 2));
		assertEquals(Block.stone.blockID, world.getBlock(-1, 63, -1));
		assertEquals(Block.stone.blockID, world.getBlock(5, 63, 5));
	}

	@Test
	public void geyserMaterialFillsWithWater() throws Exception
	{
		assertEquals("{1=74, 2=220, 9=10}", generate(fixed(0), true).countBlocks().toString());
	}

	@Test
	public void otherChunksGetNoPyramid() throws Exception
	{
		assertEquals("{2=256}", generate(fixed(1), false).countBlocks().toString());
	}
}
