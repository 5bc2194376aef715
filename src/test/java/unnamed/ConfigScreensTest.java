/*
 * Runs both tests once for each of the twelve screens, using rows of key name, screen class, field
 * specs and toggle specs. Each test drives one shared Game through command strings, reads
 * mod_ExplosivesPlus fields by reflection and checks the file that Game.saved reads. Fields and
 * the file carry over between tests, so each test reads the current values rather than assuming
 * defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each screen through the game: its key opens it, a frame draws it, each toggle flips, relabels
 * and saves at once, typed values and Save land in the fields and the file, and load() reads the
 * file back; Save with a field that holds no number leaves the screen open and changes nothing.
 */
@RunWith(Parameterized.class)
public class ConfigScreensTest
{
	/**
	 * Toggle specs have four parts: field, property key, the label after a click leaves the field
	 * true, and the label when it is false.
	 */
	private static final String ENHANCED = "EnhancedExplosions:*****ENABLE_ENHANCED_EXPLOSIONS*****:Less Destruction:MOAR Destruction";
	private static final String HIGH_YIELD = "HighYieldNova:*****ENABLE_HIGH_YIELD_NOVAS*****:Low Yield:High Yield";

	@Parameters(name = "{1}")
	public static Collection<Object[]> screens()
	{
		// Field specs are field:propertyKey, in on-screen order. The C4, HBomb and Nuke rows all
		// edit ExplosiveRadiusNuke.
		return Arrays.asList(new Object[][] {
			{"NUMPAD1", GuiExplosivesPlusConfigBiomeBuster.class, new String[] {"BiomeBusterStrength:BiomeBuster_Explosive_Strength(Per_Explosion)", "BiomeBusterExplosiveRadius:Biome_Buster_Explosive_Radius_Per_Explosion"}, new String[] {ENHANCED}},
			{"NUMPAD2", GuiExplosivesPlusConfigC4.class, new String[] {"C4ExplosiveStrength:C4_Explosive_Strength", "ExplosiveRadiusNuke:Explosive_Radius_Nuke"}, new String[] {ENHANCED}},
			{"NUMPAD3", GuiExplosivesPlusConfigHBomb.class, new String[] {"HBombExplosiveStrength:Hydrogen_Bomb_Explosive_Strength", "ExplosiveRadiusNuke:Explosive_Radius_Nuke", "HBombFuse:Hydrogen_Bomb_Fuse_Length"}, new String[] {ENHANCED}},
			{"NUMPAD4", GuiExplosivesPlusConfigMegaNuke.class, new String[] {"megaNukeExplosiveStrength:MegaNuke_Explosive_Strength", "ExplosiveRadiusMegaNuke:Explosive_Radius_MegaNuke", "megaNukeFuse:MegaNuke_Fuse_Length"}, new String[] {ENHANCED}},
			{"NUMPAD5", GuiExplosivesPlusConfigNapalm.class, new String[] {"napalmExplosiveStrength:Napalm_Explosive_Strength", "ExplosiveRadiusNapalm:Explosive_Radius_Napalm", "napalmFuse:Napalm_Fuse_Length", "NapalmOutput:Napalm_Explosion_Block_Output"}, new String[] {ENHANCED}},
			{"NUMPAD6", GuiExplosivesPlusConfigNova.class, new String[] {"NovaInitialExplosiveStrength:Nova_Bomb_Initial_Explosive_Strength", "ExplosiveRadiusNovaBomb:Explosive_Radius_Nova_Bomb", "NovaFuse:Nova_Bomb_Fuse_Length"}, new String[] {ENHANCED, HIGH_YIELD}},
			{"NUMPAD7", GuiExplosivesPlusConfigNuclearCreeper.class, new String[] {"NukeCreeperExplosiveStrength:Nuclear_Creeper_Explosive_Strength", "ExplosiveRadiusNukeCreeper:Explosive_Radius_Nuclear_Creeper"}, new String[] {ENHANCED, "isNuclearCreeperEnabled:Enable_Nuclear_Creeper:Disable Nuclear Creeper:Enable Nuclear Creeper", "chainCreeper:Enable_Chain_Explosions_On_Nuclear_Creepers:Disable Chain Creepers:Enable Chain Creepers"}},
			{"NUMPAD8", GuiExplosivesPlusConfigNuke.class, new String[] {"nukeExplosiveStrength:Nuke_Explosive_Strength", "ExplosiveRadiusNuke:Explosive_Radius_Nuke", "nukeFuse:Nuke_Fuse_Length"}, new String[] {ENHANCED}},
			{"NUMPAD9", GuiExplosivesPlusConfigPreciseTNT.class, new String[] {"preciseExplosiveStrength:PrecisionTNT_Explosive_Strength", "ExplosiveRadiusPreciseTNT:Explosive_Radius_PreciseTNT", "preciseFuse:PrecisionTNT_Fuse_Length"}, new String[] {ENHANCED}},
			{"NUMPAD0", GuiExplosivesPlusConfigStickyTNT.class, new String[] {"stickyExplosiveStrength:StickyTNT_Explosive_Strength", "stickyFuse:StickyTNT_Fuse_Length"}, new String[] {ENHANCED}},
			{"DECIMAL", GuiExplosivesPlusConfigTNTRain.class, new String[] {"rainSize:RainSize", "blockSpacing:BlockSpacing", "rainDuration:RainDuration"}, new String[] {ENHANCED}},
			{"NUMPADENTER", GuiExplosivesPlusConfigVolcano.class, new String[] {"PyramidSize:Volcano_Size", "VolcanoFuse:Volcano_Fuse"}, new String[] {ENHANCED, HIGH_YIELD, "MaterialType:MaterialType:Volcano:Geyser"}},
		});
	}

	private final String key;
	private final Class<?> screen;
	private final String[] fields;
	private final String[] toggles;

	public ConfigScreensTest(String key, Class<?> screen, String[] fields, String[] toggles)
	{
		this.key = key;
		this.screen = screen;
		this.fields = fields;
		this.toggles = toggles;
	}

	/**
	 * getField finds only public fields, and the null target works because the fields are static.
	 * Primitives come back boxed as Float, Integer or Boolean, which typed and the assertions rely
	 * on.
	 */
	private static Object get(String field) throws Exception
	{
		return mod_ExplosivesPlus.class.getField(field).get(null);
	}

	private static void set(String field, Object value) throws Exception
	{
		mod_ExplosivesPlus.class.getField(field).set(null, value);
	}

	/** The text typed into field i: whole for an int field, with a fraction for a float one. */
	private static String typed(String field, int i) throws Exception
	{
		// For example, i 1 gives "32.5" for a float field and "32" for an int field, while i 20 +
		// 0 gives "51.5" for a float.
		return get(field) instanceof Float ? (31 + i) + ".5" : String.valueOf(31 + i);
	}

	/** Clicks field i, clears it and types the text. */
	private static void retype(int i, String text) throws Exception
	{
		// Field i is clicked at x 220, y 70 + 20i (70, 90, 110 and so on). The fifteen BACK
		// presses clear up to fifteen characters.
		Game.run("click 220 " + (70 + 20 * i));
		for (int back = 0; back < 15; back++)
		{
			Game.run("key BACK");
		}
		Game.run("type " + text);
	}

	@Test
	public void saveWithALetterInTheLastFieldKeepsTheScreenAndChangesNothing() throws Exception
	{
		Game.run("key " + key);
		Object[] before = new Object[fields.length];
		String[] stored = new String[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			String[] field = fields[i].split(":");
			before[i] = get(field[0]);
			stored[i] = mod_ExplosivesPlus.configuration.getProperty(field[1]);
			// Every field before the last gets a valid new number and the last gets "x", so the
			// checks below cover the valid fields as well as the bad one.
			retype(i, i < fields.length - 1 ? typed(field[0], 20 + i) : "x");
		}
		// 150, 190 is the Save point used throughout.
		Game.run("click 150 190");
		assertTrue(screen.isInstance(Game.mc.currentScreen));
		for (int i = 0; i < fields.length; i++)
		{
			String[] field = fields[i].split(":");
			assertEquals(before[i], get(field[0]));
			assertEquals(stored[i], mod_ExplosivesPlus.configuration.getProperty(field[1]));
		}
		// Closes the screen so the next test starts with none open.
		Game.run("key ESCAPE");
	}

	@Test
	public void opensDrawsTogglesSavesAndLoads() throws Exception
	{
		// The text that the tick after the key press printed.
		String frame = Game.run("key " + key);
		assertTrue(screen.isInstance(Game.mc.currentScreen));
		// The stub prints u,v at x,y size, so this is texture 0,0 drawn at 88,20, 250 by 200.
		assertTrue(frame.contains("texture 0,0 at 88,20 250x200"));
		assertTrue(frame.contains("text \"Explosives+ Options:\""));
		for (String field : fields)
		{
			// A field box must show String.valueOf of the field, for example "12.0" for a Float of
			// 12.
			assertTrue(frame, frame.contains("field \"" + get(field.split(":")[0]) + "\""));
		}

		for (int t = 0; t < toggles.length; t++)
		{
			String[] toggle = toggles[t].split(":");
			boolean flipped = !(Boolean)get(toggle[0]);
			// Toggle t is expected at buttonList index t + 1, in the order listed. Clicking 1
			// pixel inside the corner falls within GuiButton.mousePressed.
			GuiButton button = Game.mc.currentScreen.buttonList.get(t + 1);
			frame = Game.run("click " + (button.xPosition + 1) + " " + (button.yPosition + 1));
			assertEquals(flipped, get(toggle[0]));
			// For example, if a click turns isNuclearCreeperEnabled to false, the label must read
			// "Enable Nuclear Creeper".
			String label = flipped ? toggle[2] : toggle[3];
			assertEquals(label, button.displayString);
			assertTrue(frame.contains("\"" + label + "\""));
			// Game.saved reads the file again, so each click must already have written it.
			assertEquals(String.valueOf(flipped), Game.saved().getProperty(toggle[1]));
		}

		String[] values = new String[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			values[i] = typed(fields[i].split(":")[0], i);
			retype(i, values[i]);
		}
		Game.run("click 150 190");
		assertNull(Game.mc.currentScreen);

		Properties saved = Game.saved();
		for (int i = 0; i < fields.length; i++)
		{
			String[] field = fields[i].split(":");
			boolean isFloat = get(field[0]) instanceof Float;
			assertEquals(values[i], String.valueOf(get(field[0])));
			// Float fields are stored with an F suffix, as in "31.5F"; int fields are stored bare,
			// as in "32".
			assertEquals(values[i] + (isFloat ? "F" : ""), saved.getProperty(field[1]));
			set(field[0], isFloat ? (Object)0F : (Object)0);
		}
		// The fields were zeroed above and the toggles are inverted here, so the checks after load
		// pass only if load restores every value from the file.
		Boolean[] toggled = new Boolean[toggles.length];
		for (int t = 0; t < toggles.length; t++)
		{
			String name = toggles[t].split(":")[0];
			toggled[t] = (Boolean)get(name);
			set(name, !toggled[t]);
		}

		// Index 0 is mod_ExplosivesPlus, the only mod that Game.start loads.
		ModLoader.getLoadedMods().get(0).load();
		for (int i = 0; i < fields.length; i++)
		{
			// A float read back from "31.5F" prints as "31.5", the same as the typed text.
			assertEquals(values[i], String.valueOf(get(fields[i].split(":")[0])));
		}
		for (int t = 0; t < toggles.length; t++)
		{
			assertEquals(toggled[t], get(toggles[t].split(":")[0]));
		}
	}
}
