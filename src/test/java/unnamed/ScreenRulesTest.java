/*
 * Checks two screen rules through Game: Escape closes the Nuke screen without applying typed text,
 * and Save on the nuclear creeper screen sets the charged strength to twice the base.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ScreenRulesTest
{
	@Test
	public void escapeClosesWithoutApplyingTheFields() throws Exception
	{
		float strength = mod_ExplosivesPlus.nukeExplosiveStrength;
		Game.run("key NUMPAD8", "type 9", "key ESCAPE");
		assertNull(Game.mc.currentScreen);
		assertEquals(strength, mod_ExplosivesPlus.nukeExplosiveStrength, 0F);
	}

	@Test
	public void nuclearCreeperChargedStrengthIsTwiceTheBase() throws Exception
	{
		Game.run("key NUMPAD7");
		for (int back = 0; back < 15; back++)
		{
			Game.run("key BACK");
		}
		Game.run("type 3", "click 150 190");
		// Typing 3 into the cleared first field gives 6.0, stored as "6.0" with no F suffix.
		assertEquals(6F, mod_ExplosivesPlus.ChargedNukeCreeperExplosiveStrength, 0F);
		assertEquals("6.0", Game.saved().getProperty("Charged_Nuclear_Creeper_Explosive_Strength"));
	}
}
