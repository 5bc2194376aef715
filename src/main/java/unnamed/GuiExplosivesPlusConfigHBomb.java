/*
 * Config screen for the hydrogen bomb that edits its explosion strength, a radius and a fuse
 * length, plus the shared enhanced-explosions switch, all static fields on mod_ExplosivesPlus.
 * initGui builds a centred 250x200 panel with three text fields and two buttons; drawScreen paints
 * them, and keyTyped, mouseClicked and updateScreen route input and cursor ticks to the fields.
 * Save (id 0) accepts the form only if all three fields parse, then writes each static field and
 * configuration property, closes the screen and saves the config. The toggle (id 1) flips and
 * saves the switch immediately. initGui creates the text fields the other callbacks dereference,
 * so it must run first.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigHBomb extends GuiScreen
{
	/**
	 * Stores the client and world; widget positions need width and height, so initGui builds them.
	 */
	public GuiExplosivesPlusConfigHBomb(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
		world = worldIn;
    }
	
	/**
	 * Added to the size text before parsing and saving, so "40" is read as 40.0 and stored as
	 * "40F".
	 */
	public String F = "F";
	/**
	 * Taken from the switch once, when this object is constructed, and used as the toggle button's
	 * initial label in initGui.
	 */
	public String enhancedLabel = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = mod_ExplosivesPlus.EnhancedExplosions;
	
	private Minecraft mc;
	private World world;
	
	private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    
    private GuiTextField textExplosionSize;
    private GuiTextField textExplosionRadius;
    private GuiTextField textExplosionFuse;
    
    public void initGui()
    {
    	imgWidth = 250;
        imgHeight = 200;
    	// A 427x240 screen centres the panel at imgLeft (427-250)/2 = 88, imgTop (240-200)/2 = 20;
    	// the fields then sit at x = 213.
    	imgLeft = (width - imgWidth) / 2;
        imgTop = (height - imgHeight) / 2;
        String defaultSize = String.valueOf(mod_ExplosivesPlus.HBombExplosiveStrength);
        String fuseText = String.valueOf(mod_ExplosivesPlus.HBombFuse);
        // ExplosiveRadiusNuke and its Explosive_Radius_Nuke property are also edited by
        // GuiExplosivesPlusConfigC4, so this radius is shared between the two screens.
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNuke);
        
        textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
        // Only the size field starts focused; the radius and fuse fields start unfocused.
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        
        textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        
        // Third row, 20 pixels below the radius field, matching the label at imgTop + 90.
        textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);
        
        // Clearing avoids duplicate buttons on a repeated initGui; the toggle must stay at index
        // 1, as actionPerformed reads it with buttonList.get(1).
        buttonList.clear();
        buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
        buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
    }
    
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
    	// Turned on every frame and turned off only in onGuiClosed.
    	Keyboard.enableRepeatEvents(true);
        drawDefaultBackground();
        int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
        // Resets the tint to opaque white before the panel texture is drawn.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(backgroundTexture);
        drawTexturedModalRect(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
        
        for (int index = 0; index < buttonList.size(); ++index)
        {
            GuiButton guibutton = (GuiButton)buttonList.get(index);
            guibutton.drawButton(mc, mouseX, mouseY);
        }
        
        textExplosionSize.drawTextBox();
        textExplosionRadius.drawTextBox();
        textExplosionFuse.drawTextBox();

        // Each label is drawn 2 pixels below its field's top (50/48, 70/68, 90/88), in dark grey
        // 0x404040.
        fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
    }
    
    public void actionPerformed(GuiButton guibutton)
    {
    	if (guibutton.id == 0)
        {
    		// A field without a number (empty, "8.5" for the radius or fuse, or a size already
    		// ending in F) leaves the screen open and changes nothing.
    		try {
    			Float.valueOf(textExplosionSize.getText() + F);
    			Integer.valueOf(textExplosionRadius.getText());
    			Integer.valueOf(textExplosionFuse.getText());
    		} catch (NumberFormatException e) {
    			return;
    		}
    		// All three values passed the checks above, so every write below happens, or none
    		// does.
    		String sizeText = textExplosionSize.getText();
    		sizeText += F;
    		mod_ExplosivesPlus.HBombExplosiveStrength = Float.valueOf(sizeText);
            mod_ExplosivesPlus.configuration.setProperty("Hydrogen_Bomb_Explosive_Strength", sizeText);
            String radiusText = textExplosionRadius.getText();
            mod_ExplosivesPlus.ExplosiveRadiusNuke = Integer.valueOf(radiusText);
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nuke", radiusText);
            String fuseText = textExplosionFuse.getText();
            // The fuse must be a whole number; "80" is stored as 80, while "80.5" is rejected by
            // the check above.
            mod_ExplosivesPlus.HBombFuse = Integer.valueOf(fuseText);
            mod_ExplosivesPlus.configuration.setProperty("Hydrogen_Bomb_Fuse_Length", fuseText);
            // Closing comes before saving; if the save throws, the exception is printed and the
            // new values stay in memory.
            mc.displayGuiScreen(null);
            try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
            mc.setIngameFocus();
        }
        
        if (guibutton.id == 1)
        {
        	// Written to the config on each press without Save, and not undone by Escape.
        	mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	GuiButton toggleButton = (GuiButton)buttonList.get(1);
            toggleButton.displayString = (mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction");
            // The property text is "true" or "false".
            String toggleText = new Boolean(mod_ExplosivesPlus.EnhancedExplosions).toString();
            mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText);
            try {
				mod_ExplosivesPlus.saveConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }
    
    protected void keyTyped(char typedChar, int keyCode)
    {
        // Escape closes without saving, and the key still goes on to a focused field.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            mc.displayGuiScreen(null);
            mc.setIngameFocus();
        }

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
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // The base class deals with the buttons first, then all three fields receive the click.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    public void updateScreen()
    {
    	// Each update, only the focused field's cursor counter advances.
    	if (textExplosionSize.isFocused) textExplosionSize.updateCursorCounter();
    	if (textExplosionRadius.isFocused) textExplosionRadius.updateCursorCounter();
    	if (textExplosionFuse.isFocused) textExplosionFuse.updateCursorCounter();
    }
    
    public void onGuiClosed()
    {
        // Undoes the repeat events switched on in drawScreen.
        Keyboard.enableRepeatEvents(false);
    }
}
