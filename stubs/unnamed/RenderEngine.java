// Stand-in for the game's RenderEngine, not the game itself: it reads a texture from the classpath
// and hands out an OpenGL texture id for it, without uploading the image.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class RenderEngine
{
	private Map<String, Integer> textures = new HashMap<String, Integer>();

	public int getTexture(String name)
	{
		Integer id = textures.get(name);
		if (id == null)
		{
			try (InputStream in = RenderEngine.class.getResourceAsStream(name))
			{
				if (in == null || ImageIO.read(in) == null)
				{
					throw new IOException("no image at " + name);
				}
			}
			catch (IOException e)
			{
				throw new RuntimeException("missing texture " + name, e);
			}
			id = GL11.glGenTextures();
			textures.put(name, id);
		}
		return id;
	}

	public void bindTexture(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
