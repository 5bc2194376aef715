// Stand-in for the game's World, not the game itself: it keeps blocks by position and its entities.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class World
{
	public List<Entity> loadedEntityList = new ArrayList<Entity>();
	private Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();

	/** The block id at the position, 0 for air. */
	public int getBlock(int x, int y, int z)
	{
		Integer id = blocks.get(Arrays.asList(x, y, z));
		return id == null ? 0 : id;
	}

	public void setBlock(int x, int y, int z, int id)
	{
		if (id == 0)
		{
			blocks.remove(Arrays.asList(x, y, z));
		}
		else
		{
			blocks.put(Arrays.asList(x, y, z), id);
		}
	}

	/** One above the highest block that is not air. */
	public int getHeightValue(int x, int z)
	{
		for (int y = 255; y >= 0; y--)
		{
			if (getBlock(x, y, z) != 0)
			{
				return y + 1;
			}
		}
		return 0;
	}

	/** How many blocks of each id the world holds. */
	public Map<Integer, Integer> countBlocks()
	{
		Map<Integer, Integer> counts = new TreeMap<Integer, Integer>();
		for (int id : blocks.values())
		{
			counts.put(id, counts.containsKey(id) ? counts.get(id) + 1 : 1);
		}
		return counts;
	}
}
