/*
 * Config screen that edits the biome buster's explosion strength and radius, plus the shared
 * enhanced-explosions switch, all held as static fields on mod_ExplosivesPlus. initGui lays out a
 * centred 250x200 panel with two text fields and two buttons; drawScreen paints them each frame;
 * keyTyped, mouseClicked and updateScreen pass input and cursor ticks to the fields. The Save
 * button (id 0) parses both fields, writes the static fields and configuration properties, closes
 * the screen and saves the config. The toggle button (id 1) flips the switch and saves it at once
 * while the screen stays open. initGui must run before the other callbacks, because they use the
 * text fields it creates.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigBiomeBuster extends GuiScreen
{
	/**
	 * Only stores the client and world; the panel position and widgets depend on width and height,
	 * so they are built later in initGui.
	 */
	public GuiExplosivesPlusConfigBiomeBuster(World worldIn, Minecraft minecraft)
    {
		mc = minecraft;
		world = worldIn;
    }
	
	/**
	 * Suffix added to the size text before parsing: "8" becomes "8F", which Float.valueOf reads as
	 * 8.0, and "8F" is also the text written to the config.
	 */
	public String F = "F";
	/**
	 * Computed once, when the object is built, from the switch's state at that moment; initGui
	 * uses it as the toggle button's first label.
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
    
    public void initGui()
    {
    	imgWidth = 250;
        imgHeight = 200;
    	// Centres the panel: on a 427x240 screen, imgLeft is (427-250)/2 = 88 and imgTop is
    	// (240-200)/2 = 20.
    	imgLeft = (width - imgWidth) / 2;
        imgTop = (height - imgHeight) / 2;
        String defaultSize = String.valueOf(mod_ExplosivesPlus.BiomeBusterStrength);
        String radiusText = String.valueOf(mod_ExplosivesPlus.BiomeBusterExplosiveRadius);
        
        textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, defaultSize);
        // The size field starts with focus and the radius field without, so typing first goes to
        // the size.
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        
        textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        
        // Clearing first stops buttons from piling up when initGui runs again; the order of the
        // adds matters because actionPerformed reads the toggle back as buttonList.get(1).
        buttonList.clear();
        buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
        buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
    }
    
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
    	// Key repeat is turned on every frame and turned off only in onGuiClosed.
    	Keyboard.enableRepeatEvents(true);
        drawDefaultBackground();
        int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
        // Resets the GL colour to opaque white so the panel texture is drawn untinted.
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

        // Each label's y is 2 pixels below its field's top (50 against 48, 70 against 68), so the
        // text sits inside the 10-pixel field height; 0x404040 is a dark grey RGB value.
        fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
    }
    
    public void actionPerformed(GuiButton guibutton)
    {
    	if (guibutton.id == 0)
        {
    		// A field without a number (empty, "8.5" for the radius, or a size already ending in
    		// F) leaves the screen open and changes nothing.
    		try {
    			Float.valueOf(textExplosionSize.getText() + F);
    			Integer.valueOf(textExplosionRadius.getText());
    		} catch (NumberFormatException e) {
    			return;
    		}
    		// These parses repeat checks that have already passed, so none of them throws and the
    		// fields and properties are all updated together.
    		String sizeText = textExplosionSize.getText();
    		sizeText += F;
    		mod_ExplosivesPlus.BiomeBusterStrength = Float.valueOf(sizeText);
            mod_ExplosivesPlus.configuration.setProperty("BiomeBuster_Explosive_Strength(Per_Explosion)", sizeText);
            String radiusText = textExplosionRadius.getText();
            mod_ExplosivesPlus.BiomeBusterExplosiveRadius = Integer.valueOf(radiusText);
            mod_ExplosivesPlus.configuration.setProperty("Biome_Buster_Explosive_Radius_Per_Explosion", radiusText);
            // The screen closes before the save, and a failed save is only printed, so the new
            // values stay in the static fields for this session even if the file is not written.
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
        	// Takes effect and is saved without pressing Save, and stays changed if Escape is
        	// pressed afterwards.
        	mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
        	GuiButton toggleButton = (GuiButton)buttonList.get(1);
            toggleButton.displayString = (mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction");
            // Writes the switch as the text "true" or "false".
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
        // Escape closes without saving, and the key still reaches whichever field is focused.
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
    }
    
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // The base class handles the button clicks first; then both fields receive every click,
        // wherever it lands.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    public void updateScreen()
    {
    	// Only a focused field has its cursor counter advanced on each update.
    	if (textExplosionSize.isFocused) textExplosionSize.updateCursorCounter();
    	if (textExplosionRadius.isFocused) textExplosionRadius.updateCursorCounter();
    }
    
    public void onGuiClosed()
    {
        // Balances the enableRepeatEvents(true) call made in drawScreen.
        Keyboard.enableRepeatEvents(false);
    }
}
