// Stand-in for the game's GuiTextField, not the game itself: it edits its text; drawing prints it.
package unnamed;

import org.lwjgl.input.Keyboard;

public class GuiTextField
{
	public boolean isFocused;
	private int xPos;
	private int yPos;
	private int width;
	private int height;
	private String text;
	private int maxStringLength = 32;

	public GuiTextField(GuiScreen parent, FontRenderer fontRenderer, int x, int y, int width, int height, String text)
	{
		xPos = x;
		yPos = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public void setMaxStringLength(int length)
	{
		maxStringLength = length;
	}

	public String getText()
	{
		return text;
	}

	/** While focused: Backspace deletes the last character, a printable one is appended. */
	public void textboxKeyTyped(char typedChar, int keyCode)
	{
		if (!isFocused)
		{
			return;
		}
		if (keyCode == Keyboard.KEY_BACK)
		{
			if (text.length() > 0)
			{
				text = text.substring(0, text.length() - 1);
			}
		}
		else if (!Character.isISOControl(typedChar) && text.length() < maxStringLength)
		{
			text += typedChar;
		}
	}

	/** Focus follows whether the click fell inside the field. */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		isFocused = mouseX >= xPos && mouseY >= yPos && mouseX < xPos + width && mouseY < yPos + height;
	}

	public void updateCursorCounter()
	{
		// The game blinks the cursor here; the stand-in draws no cursor.
	}

	public void drawTextBox()
	{
		System.out.println("field \"" + text + "\" at " + xPos + "," + yPos + " " + width + "x" + height + (isFocused ? " focused" : ""));
	}
}
