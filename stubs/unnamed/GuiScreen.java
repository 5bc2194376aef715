// Stand-in for the game's GuiScreen, not the game itself: it lays a screen out and hands it clicks
// and keys; drawing only prints what would be drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
	public int width;
	public int height;
	protected FontRenderer fontRenderer;
	protected List<GuiButton> buttonList = new ArrayList<GuiButton>();

	public void setWorldAndResolution(Minecraft mc, int width, int height)
	{
		fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		initGui();
	}

	public void initGui()
	{
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
	}

	public void updateScreen()
	{
	}

	public void onGuiClosed()
	{
	}

	protected void actionPerformed(GuiButton button)
	{
	}

	protected void keyTyped(char typedChar, int keyCode)
	{
	}

	/** A left click inside a button goes to actionPerformed. */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (int index = 0; index < buttonList.size(); index++)
			{
				GuiButton button = buttonList.get(index);
				if (button.mousePressed(mouseX, mouseY))
				{
					actionPerformed(button);
				}
			}
		}
	}

	/** The game's way in to keyTyped. */
	public void handleKeyTyped(char typedChar, int keyCode)
	{
		keyTyped(typedChar, keyCode);
	}

	/** The game's way in to mouseClicked. */
	public void handleMouseClick(int mouseX, int mouseY, int mouseButton)
	{
		mouseClicked(mouseX, mouseY, mouseButton);
	}

	public void drawDefaultBackground()
	{
		System.out.println("background");
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
	{
		System.out.println("texture " + u + "," + v + " at " + x + "," + y + " " + width + "x" + height);
	}
}
