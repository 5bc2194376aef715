/*
 * Shows an in-game options screen for the nuclear creeper. It has text fields for explosive
 * strength and radius, a Save button, and three toggles for the EnhancedExplosions,
 * isNuclearCreeperEnabled and chainCreeper flags on mod_ExplosivesPlus. initGui must run before
 * the other handlers, since it creates the two text fields and the imgLeft/imgTop offsets used for
 * drawing. Save parses both fields before changing anything, derives the charged strength from the
 * new strength, writes the static values and configuration properties, closes the screen and
 * saves. Each toggle flips its flag, relabels its button by index in buttonList and saves at once,
 * leaving the screen open.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiExplosivesPlusConfigNuclearCreeper extends GuiScreen
{
    public GuiExplosivesPlusConfigNuclearCreeper(World _world, Minecraft minecraft)
    {
        mc = minecraft;
        world = _world;
    }

    public String F = "F";
    /**
     * These labels are computed once, when the screen object is built, and each names the action a
     * press would take. "Disable Chain Creepers" shows while chainCreeper is true.
     */
    public String chainCreeperLabel = mod_ExplosivesPlus.chainCreeper ? "Disable Chain Creepers" : "Enable Chain Creepers";
    public String nuclearCreeperLabel = mod_ExplosivesPlus.isNuclearCreeperEnabled ? "Disable Nuclear Creeper" : "Enable Nuclear Creeper";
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

    // Sets up the text fields and buttons.
    public void initGui()
    {
        // Constants.
        imgWidth = 250;
        imgHeight = 200;

        // Center the background image on the screen.
        imgLeft = (width - imgWidth) / 2;
        // With a 427 by 240 screen, imgLeft = (427 - 250) / 2 = 88 and imgTop = (240 - 200) / 2 =
        // 20. A screen smaller than the image gives negative offsets.
        imgTop = (height - imgHeight) / 2;

        // A float such as 12.0 becomes the text "12.0", which parses again on save once "F" is
        // added.
        String sizeText = String.valueOf(mod_ExplosivesPlus.NukeCreeperExplosiveStrength);
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNukeCreeper);

        // Only this field starts with the isFocused flag set, so at first only it receives keys and updateCursorCounter()
        // updates.
        textExplosionSize = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new GuiTextField(this, fontRenderer, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        
        // Clearing first stops repeated setup from duplicating buttons. Indices 0 to 3 in buttonList must
        // equal the ids, because the handlers fetch buttons with buttonList.get(1), buttonList.get(2) and buttonList.get(3).
        buttonList.clear();
        // Buttons are centred by (width - 130) / 2 and stacked 25 pixels apart from imgTop + 90 to
        // imgTop + 165. The chain toggle starts just below the radius field, which ends at imgTop
        // + 78.
        buttonList.add(new GuiButton(0, (width - 130) / 2, imgTop + 165, 130, 20, "Save"));
        buttonList.add(new GuiButton(1, (width - 130) / 2, imgTop + 140, 130, 20, enhancedLabel));
        buttonList.add(new GuiButton(2, (width - 130) / 2, imgTop + 115, 130, 20, nuclearCreeperLabel));
        buttonList.add(new GuiButton(3, (width - 130) / 2, imgTop + 90, 130, 20, chainCreeperLabel));
    }

    // Draws the screen.
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Key repeat is enabled every frame while the screen draws and disabled again in
        // onGuiClosed.
        Keyboard.enableRepeatEvents(true);
        drawDefaultBackground();

        // Draw Background tile image.
        int backgroundTexture = mc.renderEngine.getTexture("/nuke/guiExplosivesPlusConfig.png");
        // Opaque white colour so the background texture is not tinted.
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

        // Draw text labels.
        fontRenderer.drawString("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        fontRenderer.drawString("Explosive Strength:", imgLeft + 25, imgTop + 50, 0x404040);
        fontRenderer.drawString("Explosive Radius:", imgLeft + 25, imgTop + 70, 0x404040);
    }

    // Called when a button is pressed.
    public void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 0)
        {
            // A field without a number (empty, letters, or a decimal radius) leaves the screen open
            // and changes nothing.
            try
            {
                // This check uses a literal "F" rather than the F field. A failed parse returns
                // before any assignment. A radius beyond the int range fails here even though 15
                // characters fit in the field.
                Float.valueOf(textExplosionSize.getText() + "F");
                Integer.valueOf(textExplosionRadius.getText());
            }
            catch (NumberFormatException e)
            {
                return;
            }
            String sizeValue = textExplosionSize.getText();
            sizeValue = sizeValue + "F";
            // The property keeps the suffix, e.g. "3F".
            mod_ExplosivesPlus.NukeCreeperExplosiveStrength = Float.valueOf(sizeValue);
            mod_ExplosivesPlus.configuration.setProperty("Nuclear_Creeper_Explosive_Strength", sizeValue);
            
            // The charged strength is always recalculated as double the new strength, never
            // entered directly. For example, "3" gives 3.0F, so the charged strength is 6.0.
            mod_ExplosivesPlus.ChargedNukeCreeperExplosiveStrength = mod_ExplosivesPlus.NukeCreeperExplosiveStrength * 2;
            // String.valueOf(6.0f) stores "6.0", without the F suffix that the base strength
            // property carries.
            mod_ExplosivesPlus.configuration.setProperty("Charged_Nuclear_Creeper_Explosive_Strength", String.valueOf(mod_ExplosivesPlus.ChargedNukeCreeperExplosiveStrength));
            
            String radiusText = textExplosionRadius.getText();
            mod_ExplosivesPlus.ExplosiveRadiusNukeCreeper = Integer.valueOf(radiusText);
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nuclear_Creeper", radiusText); 
            
            // The static values are already updated, so a failed write below only affects the
            // saved configuration.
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
        	// The text fields are not read here, so edited but unsaved values stay on screen only.
        	mod_ExplosivesPlus.isNuclearCreeperEnabled = !mod_ExplosivesPlus.isNuclearCreeperEnabled;
            GuiButton toggleButton = (GuiButton)buttonList.get(2);
            toggleButton.displayString = mod_ExplosivesPlus.isNuclearCreeperEnabled ? "Disable Nuclear Creeper" : "Enable Nuclear Creeper";
            
            String toggleText = (new Boolean(mod_ExplosivesPlus.isNuclearCreeperEnabled)).toString();
            mod_ExplosivesPlus.configuration.setProperty("Enable_Nuclear_Creeper", toggleText); 
        	
            try
            {
                mod_ExplosivesPlus.saveConfig();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        if (guibutton.id == 3)
        {
        	// Index 3 in buttonList must hold the chain toggle, matching the order in which
        	// initGui adds the buttons.
        	mod_ExplosivesPlus.chainCreeper = !mod_ExplosivesPlus.chainCreeper;
            GuiButton toggleButton = (GuiButton)buttonList.get(3);
            toggleButton.displayString = mod_ExplosivesPlus.chainCreeper ? "Disable Chain Creepers" : "Enable Chain Creepers";
            
            String toggleText = (new Boolean(mod_ExplosivesPlus.chainCreeper)).toString();
            mod_ExplosivesPlus.configuration.setProperty("Enable_Chain_Explosions_On_Nuclear_Creepers", toggleText); 
        	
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
        // Escape discards typed field values, but toggles already saved remain. The key then still
        // reaches the focused field.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            // Escape key was pressed.
            mc.displayGuiScreen(null);
            mc.setIngameFocus();
        }
        if (textExplosionSize.isFocused) textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        if (textExplosionRadius.isFocused) textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
    }

    // Called when the mouse is clicked.
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // super dispatches button clicks to actionPerformed. Both fields then see the click, and
        // their isFocused flags decide which one keyTyped and updateScreen serve.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
    }

    // Called when the screen will be updated.
    public void updateScreen()
    {
        if (textExplosionSize.isFocused) textExplosionSize.updateCursorCounter();
        if (textExplosionRadius.isFocused) textExplosionRadius.updateCursorCounter();
    }

    // Called when the screen is closed.
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
