/*
 * Edits the sticky TNT's explosive strength and fuse, plus the enhanced-explosions flag shared
 * with the other config screens. All are backed by static fields on mod_ExplosivesPlus and its
 * configuration. initGui centres the panel and creates two text fields from the current values.
 * drawScreen paints them with the buttons and labels each frame, and key, click and tick events
 * are passed to the fields. Save checks both fields, writes them to memory and the configuration,
 * closes and saves; the toggle saves immediately and leaves the screen open.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigStickyTNT extends GuiScreen {
	
	public GuiExplosivesPlusConfigStickyTNT(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
        world = worldIn;
    }
	
	 //***public variables***
	 public String F = "F";
	 /**
	  * Fixed when the screen is constructed and used only for the toggle button's starting label.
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
     private GuiTextField textExplosionSize;
     private GuiTextField textExplosionFuse;
     
     
     @SuppressWarnings("unchecked")
 	public void initGui() {

         imgWidth = 250;
         imgHeight = 200;
         // With a 400 by 300 screen this puts the panel at left 75 and top 50.
         imgLeft = (width - imgWidth) / 2;
         imgTop = (height - imgHeight) / 2;
         
         String defaultSize = "" + mod_ExplosivesPlus.stickyExplosiveStrength;
         String fuseText = "" + mod_ExplosivesPlus.stickyFuse; 

         textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
         // Starts focused so typing goes to strength first.
         textExplosionSize.isFocused = true;
         textExplosionSize.setMaxStringLength(15);
         
         // With no radius field, the fuse takes the second row at 68, matching its label at 70 in
         // drawScreen.
         textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, fuseText);
         textExplosionFuse.isFocused = false;
         textExplosionFuse.setMaxStringLength(15);
         
         // Cleared before adding so calling initGui again does not stack duplicate buttons.
         buttonList.clear();
         buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
         // Index 1 in the list; actionPerformed relies on this position.
         buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
         
     }

     
 	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
 		
 		int backgroundTexture;
         // Re-enabled each frame; onGuiClosed turns it off again.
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
         
         textExplosionSize.drawTextBox();
         textExplosionFuse.drawTextBox();
         
         fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
         fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
         fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 70, 0x404040);
         
        
     }

     public void actionPerformed(GuiButton button)
     {
         if (button.id == 0)
         {
        	 // A field without a number (empty, letters, or a decimal fuse) leaves the screen open
        	 // and changes nothing.
        	 try {
        	 	// Both fields are parsed before either is assigned, so a bad fuse cannot leave
        	 	// only the strength changed.
        	 	Float.valueOf(textExplosionSize.getText() + F);
        	 	Integer.valueOf(textExplosionFuse.getText());
        	 } catch (NumberFormatException e) {
        	 	return;
        	 }
        	 //****SET NEW STRENGTH****
        	 String sizeText = textExplosionSize.getText();
        	 // "1.5" becomes "1.5F", which Float.valueOf parses, and the config stores it with the
        	 // suffix.
        	 sizeText += F;
        	 mod_ExplosivesPlus.stickyExplosiveStrength = Float.valueOf(sizeText);
        	 mod_ExplosivesPlus.configuration.setProperty("StickyTNT_Explosive_Strength", sizeText);
        	 
        	
        	 
        	//****SET NEW FUSE****
        	 String fuseText = textExplosionFuse.getText();
        	 // The text as typed is what gets stored, so "030" sets 30 in memory but is kept as
        	 // "030" in the configuration.
        	 mod_ExplosivesPlus.stickyFuse = Integer.valueOf(fuseText);
        	 mod_ExplosivesPlus.configuration.setProperty("StickyTNT_Fuse_Length", fuseText);
        	 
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
        	 
        	 // Flipping this shared flag also changes the label other config screens show when
        	 // next built.
        	 mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	 GuiButton toggleButton = (GuiButton)buttonList.get(1);
        	 toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
        	 String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
        	 mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);
        	 // Saved right away, without waiting for the Save button.
        	 try {
     			mod_ExplosivesPlus.saveConfig();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
         }
         
     }

     protected void keyTyped(char typedChar, int keyCode)
     {
         // Escape closes the screen; the key still goes on to the focused field.
         if (keyCode == Keyboard.KEY_ESCAPE)
         {
             mc.displayGuiScreen(null);
             mc.setIngameFocus();
         }
         if (textExplosionSize.isFocused)
         {
             textExplosionSize.textboxKeyTyped(typedChar, keyCode);
         }
         // Not an else-if, so any focused field gets the key.
         if (textExplosionFuse.isFocused)
         {
             textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
         }
     }

     @Override
     protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
         // The base class sees the click first, then both fields.
         super.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
     }

     public void updateScreen()
     {
         // Cursor counters tick only on focused fields.
         if (textExplosionSize.isFocused) {
             textExplosionSize.updateCursorCounter();
         }
         if (textExplosionFuse.isFocused) {
             textExplosionFuse.updateCursorCounter();
         }
     }

     public void onGuiClosed()
     {
         Keyboard.enableRepeatEvents(false);
     }

}
