package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/** The game stand-in with the mod loaded as the start loads it, in a game directory of its own. */
final class Game
{
	static Minecraft mc;
	static File dir;

	static synchronized Minecraft start() throws Exception
	{
		if (mc == null)
		{
			dir = Files.createTempDirectory("game").toFile();
			System.setProperty("gameDir", dir.getPath());
			mc = new Minecraft();
			ModLoader.loadMod(mc, "unnamed.mod_ExplosivesPlus");
		}
		return mc;
	}

	/** Runs the commands as the start reads them and returns what the frames printed. */
	static String run(String... commands) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			for (String command : commands)
			{
				start().runCommand(command);
			}
		}
		finally
		{
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static Properties saved() throws IOException
	{
		Properties saved = new Properties();
		try (InputStream in = new FileInputStream(new File(dir, "config/ExplosivesPlus.cfg")))
		{
			saved.load(in);
		}
		return saved;
	}
}
