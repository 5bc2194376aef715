// Stand-in for the game's KeyBinding, not the game itself.
package unnamed;

public class KeyBinding
{
	public String keyDescription;
	public int keyCode;

	public KeyBinding(String description, int keyCode)
	{
		keyDescription = description;
		this.keyCode = keyCode;
	}
}
