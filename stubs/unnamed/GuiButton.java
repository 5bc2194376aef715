// Stand-in for the game's GuiButton, not the game itself: drawing prints the button.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButton
{
	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
		displayString = label;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		System.out.println("button " + id + " \"" + displayString + "\" at " + xPosition + "," + yPosition + " " + width + "x" + height);
	}

	/** Whether the point lies inside the button. */
	public boolean mousePressed(int mouseX, int mouseY)
	{
		return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
	}
}
