/*
 * Edits three integer settings on mod_ExplosivesPlus, rainSize, blockSpacing and rainDuration,
 * together with the enhanced-explosions flag shared with the other config screens. initGui centres
 * a 250 by 200 panel and seeds three text fields from the stored values, and drawScreen draws the
 * panel, buttons, fields and labels every frame. Keys, clicks and update ticks are passed to the
 * fields. Save parses all three as whole numbers, copies them into the static fields and the
 * configuration, closes the screen and saves; the toggle button flips the flag and saves without
 * closing.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Config screen for TNT rain. Its fields hold rain size, block spacing and storm duration.
 */
public class GuiExplosivesPlusConfigTNTRain extends GuiScreen {
	
	/**
	 * Holds the client and world only; positions are worked out later in initGui from the screen
	 * size.
	 */
	public GuiExplosivesPlusConfigTNTRain(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
        world = worldIn;
    }
	
	 //***public variables***
	 public String F = "F";
	 /**
	  * Taken from the flag at construction and used only as the toggle button's first label.
	  */
	 public String enhancedLabel = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
	 public boolean toggle = mod_ExplosivesPlus.EnhancedExplosions;
	
	 //***private variables***
     private Minecraft mc;
     private World world;
     private int imgWidth;
     private int imgHeight;
     private int imgLeft;
     private int imgTop;
     private GuiTextField textRainSize;
     private GuiTextField textBlockSpacing;
     private GuiTextField textRainDuration;
     
     
     @SuppressWarnings("unchecked")
 	public void initGui() {

         imgWidth = 250;
         imgHeight = 200;
         // Integer division centres the panel: a width of 427 gives (427 - 250) / 2 = 88.5,
         // truncated to 88.
         imgLeft = (width - imgWidth) / 2;
         imgTop = (height - imgHeight) / 2;
         
         // Concatenation with an empty string gives each integer's decimal text, so 5 becomes "5".
         String defaultSize = "" + mod_ExplosivesPlus.rainSize;
         String durationText = "" + mod_ExplosivesPlus.rainDuration;
         String spacingText = "" + mod_ExplosivesPlus.blockSpacing; 

         textRainSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
         textRainSize.isFocused = true;
         textRainSize.setMaxStringLength(15);
         
         // Spacing takes the middle row at 68 and duration the bottom row at 88, each two pixels
         // above its label in drawScreen.
         textBlockSpacing = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, spacingText);
         textBlockSpacing.isFocused = false;
         textBlockSpacing.setMaxStringLength(15);
         
         textRainDuration = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, durationText);
         textRainDuration.isFocused = false;
         textRainDuration.setMaxStringLength(15);
         
         // Clearing prevents duplicate buttons if initGui runs more than once.
         buttonList.clear();
         buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
         // Kept at index 1 because actionPerformed looks the toggle button up by that position.
         buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
         
     }

     
 	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
 		
 		int backgroundTexture;
         // Turned on every frame and off in onGuiClosed, so held keys repeat only while this
         // screen is open.
         Keyboard.enableRepeatEvents(true);
         drawDefaultBackground();
         backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         mc.renderEngine.bindTexture(backgroundTexture);
         drawTexturedModalRect(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
         for (int index = 0; index < buttonList.size(); index++) {
             GuiButton guibutton = (GuiButton)buttonList.get(index);
             guibutton.drawButton(mc, mouseX, mouseY);
         }
         
         textRainSize.drawTextBox();
         textBlockSpacing.drawTextBox();
         textRainDuration.drawTextBox();
         
         fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
         // The first field, rainSize, is labelled "Array Length" on screen.
         fontRenderer.drawString("Array Length:", imgLeft + 25, imgTop + 50, 0x404040);
         fontRenderer.drawString("Block Spacing:", imgLeft + 25, imgTop + 70, 0x404040);
         fontRenderer.drawString("Storm Duration:", imgLeft + 25, imgTop + 90, 0x404040);
         
        
     }

     public void actionPerformed(GuiButton button)
     {
         if (button.id == 0)
         {
        	 
        	 // A field without a whole number (empty, letters or "2.5") leaves the screen open and
        	 // changes nothing.
        	 try {
        	 	// All three are validated before any assignment, so one bad field cannot
        	 	// half-apply the others.
        	 	Integer.valueOf(textRainSize.getText());
        	 	Integer.valueOf(textBlockSpacing.getText());
        	 	Integer.valueOf(textRainDuration.getText());
        	 } catch (NumberFormatException e) {
        	 	return;
        	 }
        	 //****SET NEW RAIN SIZE****
        	 String sizeText = textRainSize.getText();
        	 // All three values are integers, so no "F" suffix is added.
        	 mod_ExplosivesPlus.rainSize = Integer.valueOf(sizeText);
        	 // The raw text is stored, so "007" sets rainSize to 7 but is kept as "007" in the
        	 // configuration.
        	 mod_ExplosivesPlus.configuration.setProperty("RainSize", sizeText);
        	 
        	//****SET NEW SPACING****
        	 String spacingText = textBlockSpacing.getText();
        	 mod_ExplosivesPlus.blockSpacing = Integer.valueOf(spacingText);
        	 mod_ExplosivesPlus.configuration.setProperty("BlockSpacing", spacingText);
        	 
        	//****SET NEW STORM LENGTH****
        	 String durationText = textRainDuration.getText();
        	 mod_ExplosivesPlus.rainDuration = Integer.valueOf(durationText);
        	 mod_ExplosivesPlus.configuration.setProperty("RainDuration", durationText);
        	 
        	//****CLOSE AND SAVE****
        	 mc.displayGuiScreen(null);
        	 try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			} 
             mc.setIngameFocus();
         }
         if (button.id == 1) {
        	 
        	 // Flipping the shared flag also changes the starting label of any config screen built
        	 // afterwards.
        	 mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	 GuiButton toggleButton = (GuiButton)buttonList.get(1);
        	 toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
        	 String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
        	 mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);
        	 // Persisted immediately; the toggle does not depend on Save.
        	 try {
     			mod_ExplosivesPlus.saveConfig();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
         }
         
     }

     protected void keyTyped(char typedChar, int keyCode)
     {
         // Escape closes the screen; the key still reaches the focused field.
         if (keyCode == Keyboard.KEY_ESCAPE)
         {
             mc.displayGuiScreen(null);
             mc.setIngameFocus();
         }
         // Separate ifs, so every focused field receives the keystroke.
         if (textRainSize.isFocused)
         {
             textRainSize.textboxKeyTyped(typedChar, keyCode);
         }
         if (textBlockSpacing.isFocused)
         {
             textBlockSpacing.textboxKeyTyped(typedChar, keyCode);
         }
         if (textRainDuration.isFocused)
         {
             textRainDuration.textboxKeyTyped(typedChar, keyCode);
         }
     }

     @Override
     protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
         // The base class handles the click first, then each of the three fields receives it.
         super.mouseClicked(mouseX, mouseY, mouseButton);
         textRainSize.mouseClicked(mouseX, mouseY, mouseButton);
         textBlockSpacing.mouseClicked(mouseX, mouseY, mouseButton);
         textRainDuration.mouseClicked(mouseX, mouseY, mouseButton);
     }

     public void updateScreen()
     {
         // Only a focused field's cursor counter advances.
         if (textRainSize.isFocused) {
             textRainSize.updateCursorCounter();
         }
         if (textBlockSpacing.isFocused) {
             textBlockSpacing.updateCursorCounter();
         }
         if (textRainDuration.isFocused) {
             textRainDuration.updateCursorCounter();
         }
     }

     public void onGuiClosed()
     {
         // Undoes the per-frame enable in drawScreen.
         Keyboard.enableRepeatEvents(false);
     }

}
