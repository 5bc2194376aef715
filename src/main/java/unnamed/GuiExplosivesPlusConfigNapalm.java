/*
 * Shows an in-game options screen for the napalm explosive. It has four text fields filled from
 * static settings on mod_ExplosivesPlus, plus one button that saves them and one that flips the
 * shared EnhancedExplosions flag. initGui must run before drawScreen, keyTyped, mouseClicked or
 * updateScreen, because it creates the text fields those methods use and computes the
 * imgLeft/imgTop offsets everything is drawn at. Save parses every field first, then writes the
 * static values and configuration properties, closes the screen and calls saveConfig(). The toggle
 * writes and saves at once and leaves the screen open, so its change survives even if the screen
 * is then closed with Escape.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigNapalm extends GuiScreen
{
    public GuiExplosivesPlusConfigNapalm(World _world, Minecraft minecraft)
    {
        mc = minecraft;
        world = _world;
    }

    /**
     * Suffix added to the size text before Float.valueOf, which accepts a trailing F: "4" becomes
     * "4F" and parses to 4.0. If the user types "4F" it becomes "4FF", which fails and blocks the
     * save.
     */
    public String F = "F";
    /**
     * Computed once, when the screen object is built. The label names what a press would switch
     * to, so "Less Destruction" shows while enhanced explosions are on. initGui reuses this stored
     * text rather than reading the flag again.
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
    private GuiTextField textNapalmOutput;

    // Sets up the text fields and buttons.
    public void initGui()
    {
        // Constants.
        imgWidth = 250;
        imgHeight = 200;

        // Center the background image on the screen.
        imgLeft = (width - imgWidth) / 2;
        // With a 427 by 240 screen, imgLeft = (427 - 250) / 2 = 88 and imgTop = (240 - 200) / 2 =
        // 20. Integer division drops any half pixel, and a screen smaller than the image gives
        // negative offsets.
        imgTop = (height - imgHeight) / 2;

        // String.valueOf on a float gives text such as "4.0", which still parses on save once the
        // F is added.
        String sizeText = String.valueOf(mod_ExplosivesPlus.napalmExplosiveStrength);
        String fuseText = String.valueOf(mod_ExplosivesPlus.napalmFuse);
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNapalm);
        String napalmOutput = String.valueOf(mod_ExplosivesPlus.NapalmOutput);      

        // Fields sit at x = imgLeft + 125, 100 wide and 10 tall, 2 pixels above their labels and
        // 20 pixels apart. The 15-character cap still allows digit strings beyond the int range,
        // which Integer.valueOf rejects on save.
        textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
        // Only fields whose isFocused flag is true get keys and the updateCursorCounter() update. At setup, this is the only
        // one.
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);
        textNapalmOutput = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 108, 100, 10, napalmOutput);
        textNapalmOutput.isFocused = false;
        textNapalmOutput.setMaxStringLength(15);
        
        // Clearing first stops repeated setup from stacking duplicate buttons. A button's index in
        // buttonList must equal its id, because the toggle handler fetches its button with buttonList.get(1).
        buttonList.clear();
        // (width - 130) / 2 centres each 130-wide button. Save sits 30 pixels below the toggle.
        buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
        buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
    }

    // Draws the screen.
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Repeat events are switched on every frame, so a held key keeps typing into the focused
        // field. onGuiClosed switches them off.
        Keyboard.enableRepeatEvents(true);
        drawDefaultBackground();

        // Draw Background tile image.
        int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
        // Resets the GL colour to opaque white so the background texture is not tinted by colour
        // left over from earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(backgroundTexture);
        drawTexturedModalRect(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

        // Draw all objects currently on the screen.
        for (int index = 0; index < buttonList.size(); index++)
        {
            GuiButton guibutton = (GuiButton)buttonList.get(index);
            guibutton.drawButton(mc, mouseX, mouseY);
        }

        // Draw user text entry areas.
        textExplosionSize.drawTextBox();
        textExplosionRadius.drawTextBox();
        textExplosionFuse.drawTextBox();
        textNapalmOutput.drawTextBox();

        // Draw text labels.
        fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
        fontRenderer.drawString("Block ID Output:", imgLeft + 25, imgTop + 110, 0x404040);
    }

    // Called when a button is pressed.
    public void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 0)
        {
            // A field without a number (empty, letters, or a decimal where a whole number goes)
            // leaves the screen open and changes nothing.
            try
            {
                // Parsing everything before any assignment means the four settings change together
                // or not at all. A float too large for the type becomes Infinity instead of
                // throwing, so it passes this check.
                Float.valueOf(textExplosionSize.getText() + F);
                Integer.valueOf(textExplosionRadius.getText());
                Integer.valueOf(textExplosionFuse.getText());
                Integer.valueOf(textNapalmOutput.getText());
            }
            catch (NumberFormatException e)
            {
                return;
            }
            String sizeValue = textExplosionSize.getText();
            sizeValue = sizeValue + F;
            mod_ExplosivesPlus.napalmExplosiveStrength = Float.valueOf(sizeValue);
            // The stored property keeps the F suffix, e.g. "2.5F".
            mod_ExplosivesPlus.configuration.setProperty("Napalm_Explosive_Strength", sizeValue);  
            
            String radiusText = textExplosionRadius.getText();
            mod_ExplosivesPlus.ExplosiveRadiusNapalm = Integer.valueOf(radiusText);
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Napalm", radiusText);  
            
            String fuseText = textExplosionFuse.getText();
            mod_ExplosivesPlus.napalmFuse = Integer.valueOf(fuseText);
            mod_ExplosivesPlus.configuration.setProperty("Napalm_Fuse_Length", fuseText);  
            
            String napalmOut = textNapalmOutput.getText();
            mod_ExplosivesPlus.NapalmOutput = Integer.valueOf(napalmOut);
            mod_ExplosivesPlus.configuration.setProperty("Napalm_Explosion_Block_Output", napalmOut);
            
            // The static settings are already updated here, so they apply in game whether or not
            // saveConfig succeeds.
            mc.displayGuiScreen(null);
            // A failed write is only printed, and the handler still reaches mc.setIngameFocus().
            try
            {
                mod_ExplosivesPlus.saveConfig();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            mc.setIngameFocus();
        }
        if (guibutton.id == 1)
        {
        	// The text fields are neither read nor written by the toggle, so unsaved edits stay on
        	// screen and are not stored.
        	mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
            GuiButton toggleButton = (GuiButton)buttonList.get(1);
            toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
            
            // The flag is stored as "true" or "false" and saved at once.
            String toggleText = (new Boolean(mod_ExplosivesPlus.EnhancedExplosions)).toString();
            mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleText); 
        	
            try
            {
                mod_ExplosivesPlus.saveConfig();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    // Called when a keyboard key is pressed.
    protected void keyTyped(char typedChar, int keyCode)
    {
        // Escape closes without reading the text fields, so typed values are dropped. With no
        // return, the key still reaches the focused field afterwards.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            // Escape key was pressed.
            mc.displayGuiScreen(null);
            mc.setIngameFocus();
        }
        if (textExplosionSize.isFocused) textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        if (textExplosionRadius.isFocused) textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
        if (textExplosionFuse.isFocused) textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
        if (textNapalmOutput.isFocused) textNapalmOutput.textboxKeyTyped(typedChar, keyCode);
    }

    // Called when the mouse is clicked.
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // super turns button clicks into actionPerformed calls. Every field then sees the same
        // click, and the isFocused flags they end with decide which field keyTyped and
        // updateScreen serve next.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
        textNapalmOutput.mouseClicked(mouseX, mouseY, mouseButton);
    }

    // Called when the screen will be updated.
    public void updateScreen()
    {
        if (textExplosionSize.isFocused) textExplosionSize.updateCursorCounter();
        if (textExplosionRadius.isFocused) textExplosionRadius.updateCursorCounter();
        if (textExplosionFuse.isFocused) textExplosionFuse.updateCursorCounter();
        if (textNapalmOutput.isFocused) textNapalmOutput.updateCursorCounter();
    }

    // Called when the screen is closed.
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
