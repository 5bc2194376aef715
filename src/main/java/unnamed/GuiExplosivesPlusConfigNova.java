/*
 * Shows an in-game options screen for the nova bomb. It has three text fields filled from static
 * settings on mod_ExplosivesPlus, a Save button, and two toggles for the shared EnhancedExplosions
 * and HighYieldNova flags. initGui has to run first: it creates the text fields and the
 * imgLeft/imgTop offsets that drawing, key, mouse and update handling all rely on. Save checks
 * every field parses before changing anything, then writes the static values and their
 * configuration properties, closes the screen and saves. Each toggle flips its flag, relabels its
 * button from buttonList and saves right away with the screen still open.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigNova extends GuiScreen
{
    public GuiExplosivesPlusConfigNova(World _world, Minecraft minecraft)
    {
        mc = minecraft;
        world = _world;
    }

    /**
     * Float.valueOf accepts a trailing F, so appending it turns "3" into "3F" = 3.0. Text already
     * ending in F becomes "3FF" and fails the save check.
     */
    public String F = "F";
    /**
     * Fixed when the screen object is built. It shows the opposite of the current setting, so "Low
     * Yield" appears while HighYieldNova is true. initGui uses this stored text.
     */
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
    private GuiTextField textExplosionRadius;
    private GuiTextField textExplosionFuse;

    // Sets up the text fields and buttons.
    public void initGui()
    {
        // Constants.
        imgWidth = 250;
        imgHeight = 200;

        // Center the background image on the screen.
        imgLeft = (width - imgWidth) / 2;
        // For a 320 by 240 screen, imgLeft = (320 - 250) / 2 = 35 and imgTop = (240 - 200) / 2 =
        // 20.
        imgTop = (height - imgHeight) / 2;

        // Float values print as text like "4.0", which parses again on save once the F is
        // appended.
        String sizeText = String.valueOf(mod_ExplosivesPlus.NovaInitialExplosiveStrength);
        String fuseText = String.valueOf(mod_ExplosivesPlus.NovaFuse);
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNovaBomb);

        // Fields sit 20 pixels apart, each 2 pixels above its label. Only this field starts with
        // the isFocused flag set, so at first only it gets keys and updates.
        textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        textExplosionFuse = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);
        
        // Clearing first stops repeated setup from duplicating buttons. Each button's index in buttonList
        // must equal its id, because the toggle handlers call buttonList.get(1) and buttonList.get(2).
        buttonList.clear();
        // (width - 130) / 2 centres each 130-wide button. Buttons sit 30 pixels apart from 105 to
        // 165, so the yield button starts just below the fuse field, which ends at imgTop + 98.
        buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
        buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 135, 130, 20, enhancedLabel));
        buttonList.add(new GuiButton(2, (width - 130) / 2, imgTop + 105, 130, 20, yieldLabel));
    }

    // Draws the screen.
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Turned on every frame while drawing so held keys repeat. onGuiClosed turns it off.
        Keyboard.enableRepeatEvents(true);
        drawDefaultBackground();

        // Draw Background tile image.
        int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
        // Opaque white colour so the background texture is drawn untinted.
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

        // Draw text labels.
        fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        fontRenderer.drawString("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        fontRenderer.drawString("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        fontRenderer.drawString("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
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
                // A failed parse returns before any assignment, so the three settings stay
                // consistent. A number too long for an int, such as "9999999999", fails here even
                // though the 15-character cap allows it.
                Float.valueOf(textExplosionSize.getText() + F);
                Integer.valueOf(textExplosionRadius.getText());
                Integer.valueOf(textExplosionFuse.getText());
            }
            catch (NumberFormatException e)
            {
                return;
            }
            String sizeValue = textExplosionSize.getText();
            sizeValue = sizeValue + F;
            mod_ExplosivesPlus.NovaInitialExplosiveStrength = Float.valueOf(sizeValue);
            // The property value keeps its F suffix, e.g. "4.0F".
            mod_ExplosivesPlus.configuration.setProperty("Nova_Bomb_Initial_Explosive_Strength", sizeValue);
            
            String radiusText = textExplosionRadius.getText();
            mod_ExplosivesPlus.ExplosiveRadiusNovaBomb = Integer.valueOf(radiusText);
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nova_Bomb", radiusText);
            
            String fuseText = textExplosionFuse.getText();
            mod_ExplosivesPlus.NovaFuse = Integer.valueOf(fuseText);
            mod_ExplosivesPlus.configuration.setProperty("Nova_Bomb_Fuse_Length", fuseText);            
            
            // The static values already hold the new settings, so a failed write below only loses
            // them from the saved configuration.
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
        	mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
            GuiButton toggleButton = (GuiButton)buttonList.get(1);
            toggleButton.displayString = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
            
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
        if (guibutton.id == 2)
        {
        	// The text fields are ignored here, so edits made before a toggle remain unsaved until
        	// Save is pressed.
        	mod_ExplosivesPlus.HighYieldNova = !mod_ExplosivesPlus.HighYieldNova;
            GuiButton toggleButton = (GuiButton)buttonList.get(2);
            toggleButton.displayString = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
            
            String toggleText = (new Boolean(mod_ExplosivesPlus.HighYieldNova)).toString();
            // The new value is written as "true" or "false" and saved at once.
            mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_HIGH_YIELD_NOVAS*****", toggleText); 
        	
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
        // Escape drops any unsaved field text but keeps toggles that were already saved. The key
        // then still passes to the focused field because nothing returns.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            // Escape key was pressed.
            mc.displayGuiScreen(null);
            mc.setIngameFocus();
        }
        if (textExplosionSize.isFocused) textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        if (textExplosionRadius.isFocused) textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
        if (textExplosionFuse.isFocused) textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
    }

    // Called when the mouse is clicked.
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // super dispatches clicks on buttons to actionPerformed. Each field then sees the click,
        // and the isFocused flags that result decide which field keyTyped and updateScreen serve.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
    }

    // Called when the screen will be updated.
    public void updateScreen()
    {
        if (textExplosionSize.isFocused) textExplosionSize.updateCursorCounter();
        if (textExplosionRadius.isFocused) textExplosionRadius.updateCursorCounter();
        if (textExplosionFuse.isFocused) textExplosionFuse.updateCursorCounter();
    }

    // Called when the screen is closed.
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
