/*
 * Summons two rockets and checks that the renderer registered for their class draws both at their
 * positions.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValkyrieRocketTest
{
	@Test
	public void summonedRocketsAreDrawnByTheirRendererAtTheirPositions() throws Exception
	{
		String frames = Game.run("summon ValkyrieRocket 10 64 -5", "summon ValkyrieRocket 0 70 3");
		// Only the last frame is checked, printed after the second summon, when both rockets are
		// in the world.
		String last = frames.substring(frames.lastIndexOf("-- frame"));
		assertTrue(Game.mc.entityRenderMap.get(ExplosivesPlusEntityValkyrieRocket.class) instanceof ExplosivesPlusRenderValkyrieRocket);
		assertTrue(last, last.contains("render ExplosivesPlusEntityValkyrieRocket at 10.0,64.0,-5.0"));
		assertTrue(last, last.contains("render ExplosivesPlusEntityValkyrieRocket at 0.0,70.0,3.0"));
	}
}
