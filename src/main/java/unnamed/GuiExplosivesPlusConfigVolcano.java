package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigVolcano extends GuiScreen {
	public GuiExplosivesPlusConfigVolcano(World _world, Minecraft minecraft) {
		mc = minecraft;
		world = _world;
	}

	public String F = "F";
	/**
	 * Each label names the opposite of the flag: "Geyser" while MaterialType is true. The handler
	 * below repeats these mappings, so both places must change together.
	 */
	public String materialLabel = mod_ExplosivesPlus.MaterialType ? "Volcano" : "Geyser";
	public String yieldLabel = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
	public String enhancedLabel = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = mod_ExplosivesPlus.EnhancedExplosions;
	private Minecraft mc;
	private World world;
	private int imgWidth;
	private int imgHeight;
	private int imgLeft;
	private int imgTop;
	private GuiTextField textExplosionSize;
	private GuiTextField textExplosionFuse;

	// Sets up the text fields and buttons of the screen.
	public void initGui() {
		imgWidth = 250;
		imgHeight = 200;
		// Centers the 250x200 panel: with width at 450, imgLeft is (450 - 250) / 2 = 100.
		imgLeft = (width - imgWidth) / 2;
		imgTop = (height - imgHeight) / 2;
		String sizeText = String.valueOf(mod_ExplosivesPlus.PyramidSize);
		String fuseText = String.valueOf(mod_ExplosivesPlus.VolcanoFuse);
		// Field width is 250 - 150 = 100, starting 125 right of the panel edge.
		textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, imgWidth - 150, 10, sizeText);
		// Only the size field starts with isFocused set; keys and ticks reach a field only while its isFocused is
		// true.
		textExplosionSize.isFocused = true;
		textExplosionSize.setMaxStringLength(15);
		textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, imgWidth - 150, 10, fuseText);
		textExplosionFuse.isFocused = false;
		textExplosionFuse.setMaxStringLength(15);
		// Clearing first keeps repeated calls from stacking entries, so list index 1..3 stays
		// equal to id 1..3, which the handler's buttonList.get relies on.
		buttonList.clear();
		buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
		buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 140, 130, 20, enhancedLabel));
		buttonList.add(new GuiButton(2, (width - 130) / 2, imgTop + 115, 130, 20, yieldLabel));
		buttonList.add(new GuiButton(3, (width - 130) / 2, imgTop + 90, 130, 20, materialLabel));
	}

	// Draws the background, buttons, text fields and labels.
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// Set on every draw; onGuiClosed turns it off again.
		Keyboard.enableRepeatEvents(true);
		drawDefaultBackground();
		int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
		// Resets the GL colour to opaque white so the texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.renderEngine.bindTexture(backgroundTexture);
		drawTexturedModalRect(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

		for (int index = 0; index < buttonList.size(); index++) {
			GuiButton button = (GuiButton) buttonList.get(index);
			button.drawButton(mc, mouseX, mouseY);
		}

		textExplosionSize.drawTextBox();
		textExplosionFuse.drawTextBox();
		fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
		fontRenderer.drawString("Volcano Size:", imgLeft + 25, imgTop + 50, 0x404040);
		fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 70, 0x404040);
	}

	// Handles button presses: save, or toggle one of the options.
	public void actionPerformed(GuiButton button) {
		if (button.id == 0) {
			// A field without a whole number (empty, letters or a decimal) leaves the screen open
			// and changes nothing.
			try {
				Integer.valueOf(textExplosionSize.getText());
				Integer.valueOf(textExplosionFuse.getText());
			} catch (NumberFormatException e) {
				return;
			}
			String sizeText = textExplosionSize.getText();
			mod_ExplosivesPlus.PyramidSize = Integer.valueOf(sizeText);
			mod_ExplosivesPlus.configuration.setProperty("Volcano_Size", sizeText);
			String fuseText = textExplosionFuse.getText();
			mod_ExplosivesPlus.VolcanoFuse = Integer.valueOf(fuseText);
			mod_ExplosivesPlus.configuration.setProperty("Volcano_Fuse", fuseText);
			mc.displayGuiScreen(null);

			// A failed save is only printed; the values already changed in memory stay.
			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}

			mc.setIngameFocus();
		}

		if (button.id == 1) {
			mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
			GuiButton toggleButton = (GuiButton) buttonList.get(1);
			toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
			String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
			mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (button.id == 2) {
			mod_ExplosivesPlus.HighYieldNova = !mod_ExplosivesPlus.HighYieldNova;
			GuiButton toggleButton = (GuiButton) buttonList.get(2);
			toggleButton.displayString = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
			String toggleText = new Boolean(mod_ExplosivesPlus.HighYieldNova).toString();
			mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_HIGH_YIELD_NOVAS*****", toggleText);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (button.id == 3) {
			mod_ExplosivesPlus.MaterialType = !mod_ExplosivesPlus.MaterialType;
			GuiButton toggleButton = (GuiButton) buttonList.get(3);
			toggleButton.displayString = mod_ExplosivesPlus.MaterialType ? "Volcano" : "Geyser";
			String toggleText = new Boolean(mod_ExplosivesPlus.MaterialType).toString();
			mod_ExplosivesPlus.configuration.setProperty("MaterialType", toggleText);

			try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Escape closes the screen; other keys go to the focused text field.
	protected void keyTyped(char typedChar, int keyCode) {
		// There is no return after Escape, so the key also reaches the text fields.
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(null);
			mc.setIngameFocus();
		}

		if (textExplosionSize.isFocused) {
			textExplosionSize.textboxKeyTyped(typedChar, keyCode);
		}

		if (textExplosionFuse.isFocused) {
			textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
		textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
	}

	// Per-tick update of the focused text field's cursor.
	public void updateScreen() {
		if (textExplosionSize.isFocused) {
			textExplosionSize.updateCursorCounter();
		}

		if (textExplosionFuse.isFocused) {
			textExplosionFuse.updateCursorCounter();
		}
	}

	// Called when the screen is closed.
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}
}
