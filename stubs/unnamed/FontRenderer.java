// Stand-in for the game's FontRenderer, not the game itself: drawing prints the text.
package unnamed;

public class FontRenderer
{
	public void drawString(String text, int x, int y, int color)
	{
		System.out.println("text \"" + text + "\" at " + x + "," + y);
	}
}
