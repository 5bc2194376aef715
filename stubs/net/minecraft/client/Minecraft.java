// Stand-in for the game's client, not the game itself: it opens the LWJGL display as the game does,
// since GL11 needs a current OpenGL context, draws nothing for real and reads its input as
// commands from standard input.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import unnamed.BaseMod;
import unnamed.Block;
import unnamed.Entity;
import unnamed.FontRenderer;
import unnamed.GuiScreen;
import unnamed.ModLoader;
import unnamed.Render;
import unnamed.RenderEngine;
import unnamed.World;

public class Minecraft
{
	public RenderEngine renderEngine = new RenderEngine();
	public FontRenderer fontRenderer = new FontRenderer();
	public World theWorld = new World();
	public GuiScreen currentScreen;
	/** The game's renderer map: each entity class to the renderer that draws it. */
	public Map<Class<? extends Entity>, Render> entityRenderMap = new HashMap<Class<? extends Entity>, Render>();
	/** The world seed, a setting: -Dseed=N. */
	private final long seed = Long.getLong("seed", 0L);

	public Minecraft() throws LWJGLException
	{
		if (!Display.isCreated())
		{
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
		}
	}

	/** The game directory: the working directory unless -DgameDir names another. */
	public static File getMinecraftDir()
	{
		return new File(System.getProperty("gameDir", "."));
	}

	public void displayGuiScreen(GuiScreen screen)
	{
		if (currentScreen != null)
		{
			currentScreen.onGuiClosed();
		}
		currentScreen = screen;
		if (screen != null)
		{
			// The GUI size of an 854x480 window.
			screen.setWorldAndResolution(this, 427, 240);
		}
	}

	public void setIngameFocus()
	{
		// The game grabs the mouse here; the stand-in has no mouse to grab.
	}

	/** Runs one command of the input, then one tick and one frame. */
	public void runCommand(String line) throws ReflectiveOperationException
	{
		String[] word = line.trim().split(" ");
		switch (word[0])
		{
			case "key":
				ModLoader.keyPressed((char)0, Keyboard.getKeyIndex(word[1]));
				break;
			case "type":
				for (char c : line.trim().substring(4).trim().toCharArray())
				{
					ModLoader.keyPressed(c, 0);
				}
				break;
			case "click":
				if (currentScreen != null)
				{
					currentScreen.handleMouseClick(Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
				}
				break;
			case "summon":
				Entity entity = ModLoader.createEntity(word[1], theWorld);
				entity.posX = Double.parseDouble(word[2]);
				entity.posY = Double.parseDouble(word[3]);
				entity.posZ = Double.parseDouble(word[4]);
				theWorld.loadedEntityList.add(entity);
				break;
			case "chunk":
				int chunkX = Integer.parseInt(word[1]);
				int chunkZ = Integer.parseInt(word[2]);
				for (int x = 0; x < 16; x++)
				{
					for (int z = 0; z < 16; z++)
					{
						theWorld.setBlock(chunkX * 16 + x, 63, chunkZ * 16 + z, Block.grass.blockID);
					}
				}
				for (BaseMod mod : ModLoader.getLoadedMods())
				{
					mod.generateSurface(theWorld, new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L)), chunkX * 16, chunkZ * 16);
				}
				System.out.println("blocks " + theWorld.countBlocks());
				break;
			default:
				System.out.println("unknown command: " + line);
		}
		runTick();
	}

	private void runTick()
	{
		if (currentScreen != null)
		{
			currentScreen.updateScreen();
		}
		System.out.println("-- frame");
		for (Entity entity : theWorld.loadedEntityList)
		{
			Render render = entityRenderMap.get(entity.getClass());
			if (render != null)
			{
				render.doRender(entity, entity.posX, entity.posY, entity.posZ, entity.rotationYaw, 0.0F);
			}
		}
		if (currentScreen != null)
		{
			currentScreen.drawScreen(0, 0, 0.0F);
		}
	}

	/** Starts the game with the mod classes named in args and reads commands until the input ends. */
	public static void main(String[] args) throws Exception
	{
		Minecraft mc = new Minecraft();
		for (String mod : args)
		{
			ModLoader.loadMod(mc, mod);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (!line.trim().isEmpty())
			{
				mc.runCommand(line);
			}
		}
		Display.destroy();
	}
}
