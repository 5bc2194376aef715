// Stand-in for ModLoader, not ModLoader itself: it loads mods, keeps their key bindings and
// entities, and hands them the game's keys and renderer map.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	private static Minecraft minecraft;
	private static List<BaseMod> mods = new ArrayList<BaseMod>();
	private static Map<KeyBinding, BaseMod> keyBindings = new LinkedHashMap<KeyBinding, BaseMod>();
	private static Map<String, Class<? extends Entity>> entityClasses = new HashMap<String, Class<? extends Entity>>();
	private static int nextEntityId = 1;

	/** Creates the mod named, calls its load() and gives it the game's renderer map. */
	public static void loadMod(Minecraft game, String className) throws ReflectiveOperationException
	{
		minecraft = game;
		BaseMod mod = (BaseMod)Class.forName(className).newInstance();
		mods.add(mod);
		mod.load();
		mod.addRenderer(game.entityRenderMap);
	}

	public static Minecraft getMinecraftInstance()
	{
		return minecraft;
	}

	public static List<BaseMod> getLoadedMods()
	{
		return mods;
	}

	public static void registerKey(BaseMod mod, KeyBinding keybinding)
	{
		keyBindings.put(keybinding, mod);
	}

	/** An open screen gets the key; else the mod that registered it gets its binding. */
	public static void keyPressed(char typedChar, int keyCode)
	{
		if (minecraft.currentScreen != null)
		{
			minecraft.currentScreen.handleKeyTyped(typedChar, keyCode);
			return;
		}
		for (Map.Entry<KeyBinding, BaseMod> binding : keyBindings.entrySet())
		{
			if (binding.getKey().keyCode == keyCode)
			{
				binding.getValue().keyboardEvent(binding.getKey());
				return;
			}
		}
	}

	public static void registerEntityID(Class<? extends Entity> entityClass, String name, int id)
	{
		entityClasses.put(name, entityClass);
	}

	public static int getUniqueEntityId()
	{
		return nextEntityId++;
	}

	/** Creates the entity registered under the name in the world. */
	public static Entity createEntity(String name, World world) throws ReflectiveOperationException
	{
		return entityClasses.get(name).getConstructor(World.class).newInstance(world);
	}
}
