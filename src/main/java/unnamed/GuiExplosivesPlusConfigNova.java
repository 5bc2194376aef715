package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Config screen with three numeric fields and two toggles. Save applies the fields. Buttons 1 and
 * 2 each flip one flag and save it immediately.
 */
public class GuiExplosivesPlusConfigNova extends ug
{
    public GuiExplosivesPlusConfigNova(vq _world, Minecraft minecraft)
    {
        mc = minecraft;
        world = _world;
    }

    public String F = "F";
    /**
     * Both labels are read once, at construction, and name the action the button will take.
     */
    public String type2 = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield"; 
    public String type = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
    public boolean toggle = mod_ExplosivesPlus.EnhancedExplosions;

    private Minecraft mc;
    private vq world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    private aer textExplosionSize;
    private aer textExplosionRadius;
    private aer textExplosionFuse;

    // Sets up the text fields and buttons.
    public void c()
    {
        // Constants.
        imgWidth = 250;
        imgHeight = 200;

        // Center the background image on the screen.
        imgLeft = (q - imgWidth) / 2;
        imgTop = (r - imgHeight) / 2;

        String sizeText = String.valueOf(mod_ExplosivesPlus.NovaInitialExplosiveStrength);
        String fuseText = String.valueOf(mod_ExplosivesPlus.NovaFuse);
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNovaBomb);

        // Fields sit 20 pixels apart, each 2 pixels above its label. Only this field starts with
        // the a flag set, so at first only it gets keys and updates.
        textExplosionSize = new aer(this, u, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
        textExplosionSize.a = true;
        textExplosionSize.a(15);
        textExplosionRadius = new aer(this, u, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.a = false;
        textExplosionRadius.a(15);
        textExplosionFuse = new aer(this, u, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
        textExplosionFuse.a = false;
        textExplosionFuse.a(15);
        
        // Clearing first stops repeated setup from duplicating buttons. Each button's index in s
        // must equal its id, because the toggle handlers call s.get(1) and s.get(2).
        s.clear();
        s.add(new zr(0, (q - 130) / 2, imgTop + 165, 130, 20, "Save"));
        s.add(new zr(1, (q - 130) / 2, imgTop + 135, 130, 20, type));
        // Buttons stack upward 30 pixels apart from Save at imgTop + 165, all centred with a width
        // of 130.
        s.add(new zr(2, (q - 130) / 2, imgTop + 105, 130, 20, type2));
    }

    // Draws the screen.
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        Keyboard.enableRepeatEvents(true);
        k();

        // Draw Background tile image.
        int backgroundTexture = mc.p.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.p.b(backgroundTexture);
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

        // Draw all objects currently on the screen.
        for (int index = 0; index < s.size(); index++)
        {
            zr guibutton = (zr)s.get(index);
            guibutton.a(mc, mouseX, mouseY);
        }

        // Draw user text entry areas.
        textExplosionSize.c();
        textExplosionRadius.c();
        textExplosionFuse.c();

        // Draw text labels.
        u.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        u.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        u.b("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        u.b("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
    }

    // Called when a button is pressed.
    public void a(zr guibutton)
    {
        if (guibutton.f == 0)
        {
            String sizeValue = textExplosionSize.a();
            // Float.valueOf accepts the trailing F, so the number is unchanged, but the saved
            // property keeps the suffix.
            sizeValue = sizeValue + F;
            mod_ExplosivesPlus.NovaInitialExplosiveStrength = Float.valueOf(sizeValue).floatValue();
            mod_ExplosivesPlus.configuration.setProperty("Nova_Bomb_Initial_Explosive_Strength", sizeValue);
            
            String radiusNuke = textExplosionRadius.a();
            // Non-numeric or empty text throws here. Strength is already changed in memory and in
            // configuration, yet nothing is written to disk.
            mod_ExplosivesPlus.ExplosiveRadiusNovaBomb = Integer.valueOf(radiusNuke).intValue();
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nova_Bomb", radiusNuke);
            
            String fuseNuke = textExplosionFuse.a();
            mod_ExplosivesPlus.NovaFuse = Integer.valueOf(fuseNuke).intValue();
            mod_ExplosivesPlus.configuration.setProperty("Nova_Bomb_Fuse_Length", fuseNuke);            
            
            mc.a(null);
            // A failed write is only printed, and the handler still reaches mc.g().
            try
            {
                mod_ExplosivesPlus.saveConfig();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            mc.g();
        }
        if (guibutton.f == 1)
        {
        	// Toggles apply and save immediately. Text field edits stay unapplied until Save.
        	mod_ExplosivesPlus.EnhancedExplosions = !mod_ExplosivesPlus.EnhancedExplosions;
            zr guibuttonX = (zr)s.get(1);
            guibuttonX.e = mod_ExplosivesPlus.EnhancedExplosions ? "Less Destruction" : "MOAR Destruction";
            
            String toggleA = (new Boolean(mod_ExplosivesPlus.EnhancedExplosions)).toString();
            mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA); 
        	
            try
            {
                mod_ExplosivesPlus.saveConfig();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        if (guibutton.f == 2)
        {
        	// Saved under its own property, independent of the other toggle.
        	mod_ExplosivesPlus.HighYieldNova = !mod_ExplosivesPlus.HighYieldNova;
            zr guibuttonX = (zr)s.get(2);
            guibuttonX.e = mod_ExplosivesPlus.HighYieldNova ? "Low Yield" : "High Yield";
            
            String toggleB = (new Boolean(mod_ExplosivesPlus.HighYieldNova)).toString();
            mod_ExplosivesPlus.configuration.setProperty("*****ENABLE_HIGH_YIELD_NOVAS*****", toggleB); 
        	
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
    protected void a(char c, int i)
    {
        // No return follows, so the key is still passed on to the fields.
        if (i == 1)
        {
            // Escape key was pressed.
            mc.a(null);
            mc.g();
        }
        if (textExplosionSize.a) textExplosionSize.a(c, i);
        if (textExplosionRadius.a) textExplosionRadius.a(c, i);
        if (textExplosionFuse.a) textExplosionFuse.a(c, i);
    }

    // Called when the mouse is clicked.
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        super.a(mouseX, mouseY, mouseButton);
        textExplosionSize.a(mouseX, mouseY, mouseButton);
        textExplosionRadius.a(mouseX, mouseY, mouseButton);
        textExplosionFuse.a(mouseX, mouseY, mouseButton);
    }

    // Called when the screen will be updated.
    public void a()
    {
        if (textExplosionSize.a) textExplosionSize.b();
        if (textExplosionRadius.a) textExplosionRadius.b();
        if (textExplosionFuse.a) textExplosionFuse.b();
    }

    // Called when the screen is closed.
    public void e()
    {
        // Undoes the enableRepeatEvents(true) made on each draw.
        Keyboard.enableRepeatEvents(false);
    }
}
