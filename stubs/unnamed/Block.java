// Stand-in for the game's Block, not the game itself: the ids of the blocks the mod places.
package unnamed;

public class Block
{
	public static final Block stone = new Block(1);
	public static final Block grass = new Block(2);
	public static final Block waterStill = new Block(9);
	public static final Block lavaStill = new Block(11);

	public final int blockID;

	private Block(int id)
	{
		blockID = id;
	}
}
