package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigVolcano extends ug {
	public GuiExplosivesPlusConfigVolcano(vq _world, Minecraft minecraft) {
		mc = minecraft;
		world = _world;
	}

	public String F = "F";
	/**
	 * Each label names the opposite of the flag: "Geyser" while MaterialType is true. The handler
	 * below repeats these mappings, so both places must change together.
	 */
	public String type3 = mod_ExplosivesPlus.MaterialType ? "Volcano" : "Geyser";
	public String type2 = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
	public String type = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = mod_ExplosivesPlus.EnhancedExplosions;
	private Minecraft mc;
	private vq world;
	private int imgWidth;
	private int imgHeight;
	private int imgLeft;
	private int imgTop;
	private aer textExplosionSize;
	private aer textExplosionFuse;

	// Sets up the text fields and buttons of the screen.
	public void c() {
		imgWidth = 250;
		imgHeight = 200;
		// Centers the 250x200 panel: with q at 450, imgLeft is (450 - 250) / 2 = 100.
		imgLeft = (q - imgWidth) / 2;
		imgTop = (r - imgHeight) / 2;
		String sizeText = (new StringBuilder()).append(mod_ExplosivesPlus.PyramidSize).toString();
		String fuseTextLabel = (new StringBuilder()).append(mod_ExplosivesPlus.VolcanoFuse).toString();
		// Field width is 250 - 150 = 100, starting 125 right of the panel edge.
		textExplosionSize = new aer(this, u, imgLeft + 125, imgTop + 48, imgWidth - 150, 10, sizeText);
		// Only the size field starts with a set; keys and ticks reach a field only while its a is
		// true.
		textExplosionSize.a = true;
		textExplosionSize.a(15);
		textExplosionFuse = new aer(this, u, imgLeft + 125, imgTop + 68, imgWidth - 150, 10, fuseTextLabel);
		textExplosionFuse.a = false;
		textExplosionFuse.a(15);
		// Clearing first keeps repeated calls from stacking entries, so list index 1..3 stays
		// equal to id 1..3, which the handler's s.get relies on.
		s.clear();
		s.add(new zr(0, (q - 130) / 2, imgTop + 165, 130, 20, "Save"));
		s.add(new zr(1, (q - 130) / 2, imgTop + 140, 130, 20, type));
		s.add(new zr(2, (q - 130) / 2, imgTop + 115, 130, 20, type2));
		s.add(new zr(3, (q - 130) / 2, imgTop + 90, 130, 20, type3));
	}

	// Draws the background, buttons, text fields and labels.
	public void a(int mouseX, int mouseY, float partialTicks) {
		// Set on every draw; e() turns it off again.
		Keyboard.enableRepeatEvents(true);
		k();
		int backgroundTexture = mc.p.b("/nuke/guiExplosivesPlusConfig.png");
		// Resets the GL colour to opaque white so the texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.p.b(backgroundTexture);
		b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

		for (int index = 0; index < s.size(); index++) {
			zr button = (zr) s.get(index);
			button.a(mc, mouseX, mouseY);
		}

		textExplosionSize.c();
		textExplosionFuse.c();
		u.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 4210752);
		u.b("Volcano Size:", imgLeft + 25, imgTop + 50, 4210752);
		u.b("Fuse Length:", imgLeft + 25, imgTop + 70, 4210752);
	}

	// Handles button presses: save, or toggle one of the options.
	public void a(zr button) {
		if (button.f == 0) {
			String sizeText = textExplosionSize.a();
			// Integer.valueOf throws on empty or non-numeric text, so nothing after it runs.
			mod_ExplosivesPlus.PyramidSize = Integer.valueOf(sizeText).intValue();
			mod_ExplosivesPlus.configuration.setProperty("Volcano_Size", sizeText);
			String fuseText = textExplosionFuse.a();
			mod_ExplosivesPlus.VolcanoFuse = Integer.valueOf(fuseText).intValue();
			mod_ExplosivesPlus.configuration.setProperty("Volcano_Fuse", fuseText);
			mc.a(null);

			// A failed save is only printed; the values already changed in memory stay.
			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}

			mc.g();
		}

		if (button.f == 1) {
			mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
			zr buttonX = (zr) s.get(1);
			buttonX.e = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
			String toggleA = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
			mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (button.f == 2) {
			mod_ExplosivesPlus.HighYieldNova = !mod_ExplosivesPlus.HighYieldNova;
			zr buttonX = (zr) s.get(2);
			buttonX.e = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
			String toggleB = new Boolean(mod_ExplosivesPlus.HighYieldNova).toString();
			mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_HIGH_YIELD_NOVAS*****", toggleB);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (button.f == 3) {
			mod_ExplosivesPlus.MaterialType = !mod_ExplosivesPlus.MaterialType;
			zr buttonX = (zr) s.get(3);
			buttonX.e = mod_ExplosivesPlus.MaterialType ? "Volcano" : "Geyser";
			String toggleC = new Boolean(mod_ExplosivesPlus.MaterialType).toString();
			mod_ExplosivesPlus.configuration.setProperty("MaterialType", toggleC);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Escape closes the screen; other keys go to the focused text field.
	protected void a(char typedChar, int keyCode) {
		// Keyboard code 1 is Escape; there is no return, so the key also reaches the text fields.
		if (keyCode == 1) {
			mc.a(null);
			mc.g();
		}

		if (textExplosionSize.a) {
			textExplosionSize.a(typedChar, keyCode);
		}

		if (textExplosionFuse.a) {
			textExplosionFuse.a(typedChar, keyCode);
		}
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		super.a(mouseX, mouseY, mouseButton);
		textExplosionSize.a(mouseX, mouseY, mouseButton);
		textExplosionFuse.a(mouseX, mouseY, mouseButton);
	}

	// Per-tick update of the focused text field's cursor.
	public void a() {
		if (textExplosionSize.a) {
			textExplosionSize.b();
		}

		if (textExplosionFuse.a) {
			textExplosionFuse.b();
		}
	}

	// Called when the screen is closed.
	public void e() {
		Keyboard.enableRepeatEvents(false);
	}
}
