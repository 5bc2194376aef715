/*
 * Edits the precision TNT's explosive strength, radius and fuse, plus a flag for enhanced
 * explosions shared with the other config screens. The values live as static fields on
 * mod_ExplosivesPlus and in its configuration. initGui computes a centred 250 by 200 panel and
 * creates three text fields seeded with the current values, and drawScreen paints everything over
 * it each frame. keyTyped, mouseClicked and updateScreen hand input and ticks to the fields. Save
 * validates and commits all three fields, closes the screen and writes the configuration, while
 * the toggle button flips the flag and saves without closing.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigPreciseTNT extends GuiScreen {
	
	/**
	 * Keeps the client and world; nothing is laid out until initGui runs.
	 */
	public GuiExplosivesPlusConfigPreciseTNT(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
        world = worldIn;
    }
	
	 //***public variables***
	 public String F = "F";
	 /**
	  * Evaluated at construction, so it reflects the flag as it was when this screen was built.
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
     private GuiTextField textExplosionRadius;
     private GuiTextField textExplosionFuse;
     
     
     @SuppressWarnings("unchecked")
 	public void initGui() {

         imgWidth = 250;
         imgHeight = 200;
         // Centring example: width 320 and height 240 give imgLeft (320 - 250) / 2 = 35 and imgTop
         // (240 - 200) / 2 = 20.
         imgLeft = (width - imgWidth) / 2;
         imgTop = (height - imgHeight) / 2;
         
         // String concatenation turns the current values into field text, so a float strength of 4
         // shows as "4.0".
         String defaultSize = "" + mod_ExplosivesPlus.preciseExplosiveStrength;
         String fuseText = "" + mod_ExplosivesPlus.preciseFuse;
         String radiusText = "" + mod_ExplosivesPlus.ExplosiveRadiusPreciseTNT; 

         textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
         // Only the size field starts focused, so the first keystrokes land there.
         textExplosionSize.isFocused = true;
         textExplosionSize.setMaxStringLength(15);
         
         textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
         textExplosionRadius.isFocused = false;
         textExplosionRadius.setMaxStringLength(15);
         
         textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
         textExplosionFuse.isFocused = false;
         textExplosionFuse.setMaxStringLength(15);
         
         buttonList.clear();
         buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
         // Added second so it sits at index 1, where actionPerformed looks it up; it is drawn
         // above Save at row 135.
         buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
         
     }

     
 	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
 		
 		int backgroundTexture;
         Keyboard.enableRepeatEvents(true);
         drawDefaultBackground();
         // The panel image is fetched and bound every frame before its 250 by 200 region is copied
         // to the screen.
         backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
         // Resets the tint to opaque white so the texture keeps its own colours.
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         mc.renderEngine.bindTexture(backgroundTexture);
         drawTexturedModalRect(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
         for (int index = 0; index < buttonList.size(); index++) {
             GuiButton guibutton = (GuiButton)buttonList.get(index);
             guibutton.drawButton(mc, mouseX, mouseY);
         }
         
         textExplosionSize.drawTextBox();
         textExplosionRadius.drawTextBox();
         textExplosionFuse.drawTextBox();
         
         fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
         fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
         fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
         fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
         
        
     }

     /**
      * Dispatches on button id: 0 commits the fields, 1 flips the enhanced-explosions flag, and
      * any other id does nothing.
      */
     public void actionPerformed(GuiButton button)
     {
         if (button.id == 0)
         {
        	 // A field without a number (empty, letters, or a decimal radius or fuse) leaves the
        	 // screen open and changes nothing.
        	 try {
        	 	// The three checks run before any assignment, so a rejected entry cannot leave
        	 	// some settings changed and others not.
        	 	Float.valueOf(textExplosionSize.getText() + F);
        	 	Integer.valueOf(textExplosionRadius.getText());
        	 	Integer.valueOf(textExplosionFuse.getText());
        	 } catch (NumberFormatException e) {
        	 	return;
        	 }
        	 //****SET NEW STRENGTH****
        	 String sizeText = textExplosionSize.getText();
        	 // The "F" suffix makes "2.5" read as "2.5F", a form Float.valueOf accepts. It is also
        	 // written to the config with the suffix.
        	 sizeText += F;
        	 mod_ExplosivesPlus.preciseExplosiveStrength = Float.valueOf(sizeText);
        	 mod_ExplosivesPlus.configuration.setProperty("PrecisionTNT_Explosive_Strength", sizeText);
        	 
        	 //****SET NEW RADIUS****
        	 String radiusText = textExplosionRadius.getText();
        	 // Stored as typed: "08" becomes 8 in memory but stays "08" in the configuration.
        	 mod_ExplosivesPlus.ExplosiveRadiusPreciseTNT = Integer.valueOf(radiusText);
        	 mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_PreciseTNT", radiusText);
        	 
        	//****SET NEW FUSE****
        	 String fuseText = textExplosionFuse.getText();
        	 mod_ExplosivesPlus.preciseFuse = Integer.valueOf(fuseText);
        	 mod_ExplosivesPlus.configuration.setProperty("PrecisionTNT_Fuse_Length", fuseText);
        	 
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
        	 
        	 mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	 GuiButton toggleButton = (GuiButton)buttonList.get(1);
        	 toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
        	 // Boolean's toString gives "true" or "false" as the stored property text.
        	 String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
        	 mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);
        	 // Written straight away; the numeric fields are only saved by the Save button.
        	 try {
     			mod_ExplosivesPlus.saveConfig();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
         }
         
     }

     protected void keyTyped(char typedChar, int keyCode)
     {
         // Escape closes the screen; the keystroke is still passed on to any focused field.
         if (keyCode == Keyboard.KEY_ESCAPE)
         {
             mc.displayGuiScreen(null);
             mc.setIngameFocus();
         }
         // Each focused field gets the key independently, since these are separate ifs.
         if (textExplosionSize.isFocused)
         {
             textExplosionSize.textboxKeyTyped(typedChar, keyCode);
         }
         if (textExplosionRadius.isFocused)
         {
             textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
         }
         if (textExplosionFuse.isFocused)
         {
             textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
         }
     }

     @Override
     protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
         // The base class handles the click first, then each field receives it.
         super.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
     }

     public void updateScreen()
     {
         if (textExplosionSize.isFocused) {
             textExplosionSize.updateCursorCounter();
         }
         if (textExplosionRadius.isFocused) {
             textExplosionRadius.updateCursorCounter();
         }
         if (textExplosionFuse.isFocused) {
             textExplosionFuse.updateCursorCounter();
         }
     }

     public void onGuiClosed()
     {
         // Pairs with the key-repeat enable in drawScreen.
         Keyboard.enableRepeatEvents(false);
     }

}
