/*
 * Keeps the mod's settings in public static fields with their defaults, and fills them in load()
 * from a Properties file under the game directory. load also registers twelve numpad key bindings
 * and the Valkyrie rocket entity, and keyboardEvent maps each binding to a config screen built
 * with the current world and client. saveConfig writes the shared configuration object, not the
 * fields, so a changed value must be put into configuration under its key before saving.
 * generateSurface uses PyramidSize and MaterialType to place a pyramid in some chunks, reading
 * them fresh on every call.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * The mod's main class. Its static fields hold the settings that the config screens edit;
 * saveConfig writes them to config/ExplosivesPlus.cfg in the game directory and load reads them back.
 */
public class mod_ExplosivesPlus extends BaseMod
{
	/**
	 * Shared by load, which merges the file into it, and saveConfig, which writes all of its
	 * entries back. Keys never leave it, so an entry stays in the file once it has been set.
	 */
	public static Properties configuration = new Properties();

	/**
	 * Each initial value is the default; load keeps a field's current value whenever its key is
	 * missing from the file.
	 */
	public static boolean EnhancedExplosions = false;
	public static boolean HighYieldNova = false;
	/** The pyramid's fill: true is Geyser (water), false is Volcano (lava). */
	public static boolean MaterialType = false;
	public static boolean isNuclearCreeperEnabled = true;
	public static boolean chainCreeper = false;

	/**
	 * Strengths are floats and are read with readFloat; radii, fuses and sizes are ints and are
	 * read with readInt.
	 */
	public static float BiomeBusterStrength = 12F;
	public static int BiomeBusterExplosiveRadius = 8;
	public static float C4ExplosiveStrength = 12F;
	public static float HBombExplosiveStrength = 40F;
	public static int HBombFuse = 80;
	public static float megaNukeExplosiveStrength = 100F;
	public static int ExplosiveRadiusMegaNuke = 8;
	public static int megaNukeFuse = 100;
	public static float napalmExplosiveStrength = 20F;
	public static int ExplosiveRadiusNapalm = 4;
	public static int napalmFuse = 80;
	/**
	 * A block id, by default that of still lava; it is read and saved as a plain int.
	 */
	public static int NapalmOutput = Block.lavaStill.blockID;
	public static float NovaInitialExplosiveStrength = 10F;
	public static int ExplosiveRadiusNovaBomb = 4;
	public static int NovaFuse = 80;
	public static float NukeCreeperExplosiveStrength = 20F;
	public static float ChargedNukeCreeperExplosiveStrength = 40F;
	public static int ExplosiveRadiusNukeCreeper = 4;
	public static float nukeExplosiveStrength = 40F;
	public static int ExplosiveRadiusNuke = 4;
	public static int nukeFuse = 80;
	public static float preciseExplosiveStrength = 4F;
	public static int ExplosiveRadiusPreciseTNT = 2;
	public static int preciseFuse = 40;
	public static float stickyExplosiveStrength = 4F;
	public static int stickyFuse = 80;
	public static int rainSize = 5;
	public static int blockSpacing = 3;
	public static int rainDuration = 100;
	public static int PyramidSize = 8;
	public static int VolcanoFuse = 80;

	/**
	 * Each binding is matched by reference in keyboardEvent, so every one must also be registered
	 * in load.
	 */
	private KeyBinding keyBiomeBuster = new KeyBinding("BiomeBuster Config", Keyboard.KEY_NUMPAD1);
	private KeyBinding keyC4 = new KeyBinding("C4 Config", Keyboard.KEY_NUMPAD2);
	private KeyBinding keyHBomb = new KeyBinding("HBomb Config", Keyboard.KEY_NUMPAD3);
	private KeyBinding keyMegaNuke = new KeyBinding("MegaNuke Config", Keyboard.KEY_NUMPAD4);
	private KeyBinding keyNapalm = new KeyBinding("Napalm Config", Keyboard.KEY_NUMPAD5);
	private KeyBinding keyNova = new KeyBinding("Nova Config", Keyboard.KEY_NUMPAD6);
	private KeyBinding keyNuclearCreeper = new KeyBinding("NuclearCreeper Config", Keyboard.KEY_NUMPAD7);
	private KeyBinding keyNuke = new KeyBinding("Nuke Config", Keyboard.KEY_NUMPAD8);
	private KeyBinding keyPreciseTNT = new KeyBinding("PreciseTNT Config", Keyboard.KEY_NUMPAD9);
	private KeyBinding keyStickyTNT = new KeyBinding("StickyTNT Config", Keyboard.KEY_NUMPAD0);
	private KeyBinding keyTNTRain = new KeyBinding("TNTRain Config", Keyboard.KEY_DECIMAL);
	private KeyBinding keyVolcano = new KeyBinding("Volcano Config", Keyboard.KEY_NUMPADENTER);

	/**
	 * Resolves against Minecraft.getMinecraftDir(); with no gameDir property set, that gives
	 * ./config/ExplosivesPlus.cfg.
	 */
	private static File configFile()
	{
		return new File(Minecraft.getMinecraftDir(), "config/ExplosivesPlus.cfg");
	}

	public static void saveConfig() throws IOException
	{
		File file = configFile();
		// Creates the config folder on the first save into a new game directory; without it,
		// FileOutputStream would throw because the parent is missing.
		file.getParentFile().mkdirs();
		// The stream is closed even if store throws, and the IOException then goes to the caller.
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// Rewrites the whole file from configuration, with the header comment first.
			configuration.store(out, "Explosives+");
		}
	}

	/**
	 * A missing key returns value, which load passes as the field's current value. Float.valueOf
	 * accepts a trailing F, so stored text such as 31.5F reads back as 31.5. Text that is not a
	 * number throws NumberFormatException, which load does not catch.
	 */
	private static float readFloat(String key, float value)
	{
		String text = configuration.getProperty(key);
		return text == null ? value : Float.valueOf(text);
	}

	private static int readInt(String key, int value)
	{
		String text = configuration.getProperty(key);
		// Integer.valueOf takes no suffix or fraction, so text such as 31.5 throws
		// NumberFormatException.
		return text == null ? value : Integer.valueOf(text);
	}

	private static boolean readBoolean(String key, boolean value)
	{
		String text = configuration.getProperty(key);
		// Boolean.valueOf gives true only for "true" in any case; any other text gives false and
		// never throws.
		return text == null ? value : Boolean.valueOf(text);
	}

	public void load()
	{
		File file = configFile();
		// With no file, nothing is merged and every read below keeps the current field value.
		if (file.exists())
		{
			try (FileInputStream in = new FileInputStream(file))
			{
				// Merges the file into the existing entries: keys in the file replace the stored
				// text and other keys are kept.
				configuration.load(in);
			}
			catch (IOException e)
			{
				// An I/O error is printed and loading goes on with whatever entries were read.
				e.printStackTrace();
			}
		}
		// A second call re-reads the merged entries and keeps the fields of any absent keys, so it
		// never resets a field to its default.
		EnhancedExplosions = readBoolean("*****ENABLE_ENHANCED_EXPLOSIONS*****", EnhancedExplosions);
		HighYieldNova = readBoolean("*****ENABLE_HIGH_YIELD_NOVAS*****", HighYieldNova);
		MaterialType = readBoolean("MaterialType", MaterialType);
		isNuclearCreeperEnabled = readBoolean("Enable_Nuclear_Creeper", isNuclearCreeperEnabled);
		chainCreeper = readBoolean("Enable_Chain_Explosions_On_Nuclear_Creepers", chainCreeper);
		BiomeBusterStrength = readFloat("BiomeBuster_Explosive_Strength(Per_Explosion)", BiomeBusterStrength);
		BiomeBusterExplosiveRadius = readInt("Biome_Buster_Explosive_Radius_Per_Explosion", BiomeBusterExplosiveRadius);
		C4ExplosiveStrength = readFloat("C4_Explosive_Strength", C4ExplosiveStrength);
		HBombExplosiveStrength = readFloat("Hydrogen_Bomb_Explosive_Strength", HBombExplosiveStrength);
		HBombFuse = readInt("Hydrogen_Bomb_Fuse_Length", HBombFuse);
		megaNukeExplosiveStrength = readFloat("MegaNuke_Explosive_Strength", megaNukeExplosiveStrength);
		ExplosiveRadiusMegaNuke = readInt("Explosive_Radius_MegaNuke", ExplosiveRadiusMegaNuke);
		megaNukeFuse = readInt("MegaNuke_Fuse_Length", megaNukeFuse);
		napalmExplosiveStrength = readFloat("Napalm_Explosive_Strength", napalmExplosiveStrength);
		ExplosiveRadiusNapalm = readInt("Explosive_Radius_Napalm", ExplosiveRadiusNapalm);
		napalmFuse = readInt("Napalm_Fuse_Length", napalmFuse);
		NapalmOutput = readInt("Napalm_Explosion_Block_Output", NapalmOutput);
		NovaInitialExplosiveStrength = readFloat("Nova_Bomb_Initial_Explosive_Strength", NovaInitialExplosiveStrength);
		ExplosiveRadiusNovaBomb = readInt("Explosive_Radius_Nova_Bomb", ExplosiveRadiusNovaBomb);
		NovaFuse = readInt("Nova_Bomb_Fuse_Length", NovaFuse);
		NukeCreeperExplosiveStrength = readFloat("Nuclear_Creeper_Explosive_Strength", NukeCreeperExplosiveStrength);
		ChargedNukeCreeperExplosiveStrength = readFloat("Charged_Nuclear_Creeper_Explosive_Strength", ChargedNukeCreeperExplosiveStrength);
		ExplosiveRadiusNukeCreeper = readInt("Explosive_Radius_Nuclear_Creeper", ExplosiveRadiusNukeCreeper);
		nukeExplosiveStrength = readFloat("Nuke_Explosive_Strength", nukeExplosiveStrength);
		ExplosiveRadiusNuke = readInt("Explosive_Radius_Nuke", ExplosiveRadiusNuke);
		nukeFuse = readInt("Nuke_Fuse_Length", nukeFuse);
		preciseExplosiveStrength = readFloat("PrecisionTNT_Explosive_Strength", preciseExplosiveStrength);
		ExplosiveRadiusPreciseTNT = readInt("Explosive_Radius_PreciseTNT", ExplosiveRadiusPreciseTNT);
		preciseFuse = readInt("PrecisionTNT_Fuse_Length", preciseFuse);
		stickyExplosiveStrength = readFloat("StickyTNT_Explosive_Strength", stickyExplosiveStrength);
		stickyFuse = readInt("StickyTNT_Fuse_Length", stickyFuse);
		rainSize = readInt("RainSize", rainSize);
		blockSpacing = readInt("BlockSpacing", blockSpacing);
		rainDuration = readInt("RainDuration", rainDuration);
		// PyramidSize is stored under the Volcano_Size key.
		PyramidSize = readInt("Volcano_Size", PyramidSize);
		VolcanoFuse = readInt("Volcano_Fuse", VolcanoFuse);

		// Registers the twelve bindings that keyboardEvent compares against.
		ModLoader.registerKey(this, keyBiomeBuster);
		ModLoader.registerKey(this, keyC4);
		ModLoader.registerKey(this, keyHBomb);
		ModLoader.registerKey(this, keyMegaNuke);
		ModLoader.registerKey(this, keyNapalm);
		ModLoader.registerKey(this, keyNova);
		ModLoader.registerKey(this, keyNuclearCreeper);
		ModLoader.registerKey(this, keyNuke);
		ModLoader.registerKey(this, keyPreciseTNT);
		ModLoader.registerKey(this, keyStickyTNT);
		ModLoader.registerKey(this, keyTNTRain);
		ModLoader.registerKey(this, keyVolcano);
		// Records the rocket class under the name ValkyrieRocket with a fresh id from
		// getUniqueEntityId.
		ModLoader.registerEntityID(ExplosivesPlusEntityValkyrieRocket.class, "ValkyrieRocket", ModLoader.getUniqueEntityId());
	}

	public void keyboardEvent(KeyBinding keybinding)
	{
		// Every field holds its own KeyBinding object, so at most one of the reference checks
		// below matches. That screen replaces the current one through displayGuiScreen.
		Minecraft mc = ModLoader.getMinecraftInstance();
		if (keybinding == keyBiomeBuster) mc.displayGuiScreen(new GuiExplosivesPlusConfigBiomeBuster(mc.theWorld, mc));
		if (keybinding == keyC4) mc.displayGuiScreen(new GuiExplosivesPlusConfigC4(mc.theWorld, mc));
		if (keybinding == keyHBomb) mc.displayGuiScreen(new GuiExplosivesPlusConfigHBomb(mc.theWorld, mc));
		if (keybinding == keyMegaNuke) mc.displayGuiScreen(new GuiExplosivesPlusConfigMegaNuke(mc.theWorld, mc));
		if (keybinding == keyNapalm) mc.displayGuiScreen(new GuiExplosivesPlusConfigNapalm(mc.theWorld, mc));
		if (keybinding == keyNova) mc.displayGuiScreen(new GuiExplosivesPlusConfigNova(mc.theWorld, mc));
		if (keybinding == keyNuclearCreeper) mc.displayGuiScreen(new GuiExplosivesPlusConfigNuclearCreeper(mc.theWorld, mc));
		if (keybinding == keyNuke) mc.displayGuiScreen(new GuiExplosivesPlusConfigNuke(mc.theWorld, mc));
		if (keybinding == keyPreciseTNT) mc.displayGuiScreen(new GuiExplosivesPlusConfigPreciseTNT(mc.theWorld, mc));
		if (keybinding == keyStickyTNT) mc.displayGuiScreen(new GuiExplosivesPlusConfigStickyTNT(mc.theWorld, mc));
		if (keybinding == keyTNTRain) mc.displayGuiScreen(new GuiExplosivesPlusConfigTNTRain(mc.theWorld, mc));
		if (keybinding == keyVolcano) mc.displayGuiScreen(new GuiExplosivesPlusConfigVolcano(mc.theWorld, mc));
	}

	/**
	 * Maps the rocket class to its renderer, built on a blank ModelBase.
	 */
	public void addRenderer(Map<Class<? extends Entity>, Render> renderers)
	{
		// A blank model stands in for the rocket's missing model art.
		renderers.put(ExplosivesPlusEntityValkyrieRocket.class, new ExplosivesPlusRenderValkyrieRocket(new ModelBase(), 0.5F));
	}

	/**
	 * chunkX and chunkZ are the block coordinates of the chunk's corner, not chunk indices.
	 */
	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
		// One chunk in a hundred gets a pyramid, filled with water or lava as MaterialType says.
		if (random.nextInt(100) == 0)
		{
			// The draws come in a fixed order: chance, then x, then z, so a seeded Random gives
			// the same pyramid again. nextInt(16) gives 0 to 15, so for a corner at 32, -16 the
			// spot falls in x 32 to 47 and z -16 to -1.
			int x = chunkX + random.nextInt(16);
			int z = chunkZ + random.nextInt(16);
			// The pyramid stands at the height that world.getHeightValue reports for the chosen
			// column.
			int y = world.getHeightValue(x, z);
			// A new generator is built on each call, so a change to PyramidSize or MaterialType
			// applies from the next chunk generated.
			new ExplosivesPlusWorldGenPyramid(Block.stone.blockID, MaterialType ? Block.waterStill.blockID : Block.lavaStill.blockID, PyramidSize).generate(world, random, x, y, z);
		}
	}
}
