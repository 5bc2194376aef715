/*
 * Lets the player edit the nuke's explosive strength, radius and fuse, and flip a shared
 * enhanced-explosions flag. All of these are held as static fields on mod_ExplosivesPlus and in
 * its configuration. initGui centres a 250 by 200 panel and fills three text fields from the
 * current values, and drawScreen repaints the panel, buttons, fields and labels each frame. Keys,
 * clicks and update ticks are passed to the fields. On Save, actionPerformed parses the fields,
 * writes the results to the static fields and the configuration, closes the screen and saves; the
 * toggle button saves at once and keeps the screen open.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigNuke extends GuiScreen {
	
	/**
	 * Only stores references; layout waits for initGui, which needs the screen's width and height.
	 */
	public GuiExplosivesPlusConfigNuke(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
        world = worldIn;
    }
	
	 //***public variables***
	 public String F = "F";
	 /**
	  * Read once when the screen is built to give the toggle button its first label; later clicks
	  * relabel the button directly.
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
         // Centres the panel: a 427 by 240 screen gives left (427 - 250) / 2 = 88 and top (240 -
         // 200) / 2 = 20, and every widget below is placed from these.
         imgLeft = (width - imgWidth) / 2;
         imgTop = (height - imgHeight) / 2;
         
         String defaultSize = "" + mod_ExplosivesPlus.nukeExplosiveStrength;
         String fuseText = "" + mod_ExplosivesPlus.nukeFuse;
         String radiusText = "" + mod_ExplosivesPlus.ExplosiveRadiusNuke; 

         // Fields start 125 pixels into the panel in rows at 48, 68 and 88, two pixels above the
         // labels drawn in drawScreen.
         textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
         textExplosionSize.isFocused = true;
         textExplosionSize.setMaxStringLength(15);
         
         textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
         textExplosionRadius.isFocused = false;
         textExplosionRadius.setMaxStringLength(15);
         
         textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
         textExplosionFuse.isFocused = false;
         textExplosionFuse.setMaxStringLength(15);
         
         // Clearing first stops a repeated initGui from adding a second pair of buttons.
         buttonList.clear();
         buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
         // Must stay at index 1, because actionPerformed fetches the toggle button by position to
         // relabel it.
         buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
         
     }

     
 	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
 		
 		int backgroundTexture;
         // Enabled every frame and disabled only in onGuiClosed, so held keys repeat while the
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
         
         textExplosionSize.drawTextBox();
         textExplosionRadius.drawTextBox();
         textExplosionFuse.drawTextBox();
         
         fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
         fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
         fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
         fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
         
        
     }

     public void actionPerformed(GuiButton button)
     {
         if (button.id == 0)
         {
        	 // A field without a number (empty, letters, or a decimal radius or fuse) leaves the
        	 // screen open and changes nothing.
        	 try {
        	 	// All fields are parsed before any value is assigned, so one bad entry never
        	 	// leaves the others half-applied.
        	 	Float.valueOf(textExplosionSize.getText() + F);
        	 	Integer.valueOf(textExplosionRadius.getText());
        	 	Integer.valueOf(textExplosionFuse.getText());
        	 } catch (NumberFormatException e) {
        	 	return;
        	 }
        	 //****SET NEW STRENGTH****
        	 String sizeText = textExplosionSize.getText();
        	 // Appending "F" turns "4.0" into "4.0F", which Float.valueOf accepts as a float
        	 // literal. The saved property keeps the suffix.
        	 sizeText += F;
        	 mod_ExplosivesPlus.nukeExplosiveStrength = Float.valueOf(sizeText);
        	 mod_ExplosivesPlus.configuration.setProperty("Nuke_Explosive_Strength", sizeText);
        	 
        	 //****SET NEW RADIUS****
        	 String radiusText = textExplosionRadius.getText();
        	 // The typed text, not the parsed number, goes to the configuration: "012" sets the
        	 // field to 12 but is stored as "012".
        	 mod_ExplosivesPlus.ExplosiveRadiusNuke = Integer.valueOf(radiusText);
        	 mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nuke", radiusText);
        	 
        	//****SET NEW FUSE****
        	 String fuseText = textExplosionFuse.getText();
        	 mod_ExplosivesPlus.nukeFuse = Integer.valueOf(fuseText);
        	 mod_ExplosivesPlus.configuration.setProperty("Nuke_Fuse_Length", fuseText);
        	 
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
        	 
        	 // This flag is shared with the other config screens, which take their toggle label
        	 // from it when built.
        	 mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	 GuiButton toggleButton = (GuiButton)buttonList.get(1);
        	 toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
        	 String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
        	 mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);
        	 // Saved at once, unlike the numbers, which wait for the Save button.
        	 try {
     			mod_ExplosivesPlus.saveConfig();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
         }
         
     }

     protected void keyTyped(char typedChar, int keyCode)
     {
         // Escape closes the screen, and the key still reaches the focused field below.
         if (keyCode == Keyboard.KEY_ESCAPE)
         {
             mc.displayGuiScreen(null);
             mc.setIngameFocus();
         }
         // Separate ifs rather than else-if, so each focused field receives the key.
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
         // super runs first, then every text field sees the same click.
         super.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
         textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
     }

     public void updateScreen()
     {
         // Only focused fields advance their cursor counter.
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
         Keyboard.enableRepeatEvents(false);
     }

}
