package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Config screen with four numeric fields and two buttons. Save applies all fields at once. Button
 * 1 flips EnhancedExplosions and saves it immediately.
 */
public class GuiExplosivesPlusConfigNapalm extends ug
{
    public GuiExplosivesPlusConfigNapalm(vq _world, Minecraft minecraft)
    {
        mc = minecraft;
        world = _world;
    }

    public String F = "F";
    /**
     * Read once, at construction. The label names the action the button will take, e.g. "Less
     * Destruction" while enhanced explosions are on.
     */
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
    private aer textNapalmOutput;

    // Sets up the text fields and buttons.
    public void c()
    {
        // Constants.
        imgWidth = 250;
        imgHeight = 200;

        // Center the background image on the screen.
        imgLeft = (q - imgWidth) / 2;
        imgTop = (r - imgHeight) / 2;

        String sizeText = String.valueOf(mod_ExplosivesPlus.napalmExplosiveStrength);
        String fuseText = String.valueOf(mod_ExplosivesPlus.napalmFuse);
        String radiusText = String.valueOf(mod_ExplosivesPlus.ExplosiveRadiusNapalm);
        String napalmOutput = String.valueOf(mod_ExplosivesPlus.NapalmOutput);      

        // Fields sit 20 pixels apart, each 2 pixels above its label at imgTop + 50, 70, 90 and
        // 110.
        textExplosionSize = new aer(this, u, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
        // Only fields whose a flag is true get keys and the b() update. At setup, this is the only
        // one.
        textExplosionSize.a = true;
        textExplosionSize.a(15);
        textExplosionRadius = new aer(this, u, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
        textExplosionRadius.a = false;
        textExplosionRadius.a(15);
        textExplosionFuse = new aer(this, u, imgLeft + 125, imgTop + 88, 100, 10, fuseText);
        textExplosionFuse.a = false;
        textExplosionFuse.a(15);
        textNapalmOutput = new aer(this, u, imgLeft + 125, imgTop + 108, 100, 10, napalmOutput);
        textNapalmOutput.a = false;
        textNapalmOutput.a(15);
        
        // Clearing first stops repeated setup from stacking duplicate buttons. A button's index in
        // s must equal its id, because the toggle handler fetches its button with s.get(1).
        s.clear();
        s.add(new zr(0, (q - 130) / 2, imgTop + 165, 130, 20, "Save"));
        s.add(new zr(1, (q - 130) / 2, imgTop + 135, 130, 20, type));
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
        textNapalmOutput.c();

        // Draw text labels.
        u.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        u.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        u.b("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        u.b("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
        u.b("Block ID Output:", imgLeft + 25, imgTop + 110, 0x404040);
    }

    // Called when a button is pressed.
    public void a(zr guibutton)
    {
        if (guibutton.f == 0)
        {
            String sizeValue = textExplosionSize.a();
            // Float.valueOf accepts a trailing F, so the suffix does not change the number. The
            // stored property keeps it, though: "4.0" is saved as "4.0F".
            sizeValue = sizeValue + F;
            mod_ExplosivesPlus.nukeExplosiveStrength = Float.valueOf(sizeValue).floatValue();
            mod_ExplosivesPlus.configuration.setProperty("Nuke_Explosive_Strength", sizeValue);  
            
            String radiusNuke = textExplosionRadius.a();
            // Empty or non-numeric text throws NumberFormatException and ends the handler. Values
            // assigned above stay set in memory and in configuration, but saveConfig is not
            // reached.
            mod_ExplosivesPlus.ExplosiveRadiusNuke = Integer.valueOf(radiusNuke).intValue();
            mod_ExplosivesPlus.configuration.setProperty("Explosive_Radius_Nuke", radiusNuke);  
            
            String fuseNuke = textExplosionFuse.a();
            mod_ExplosivesPlus.nukeFuse = Integer.valueOf(fuseNuke).intValue();
            mod_ExplosivesPlus.configuration.setProperty("Nuke_Fuse_Length", fuseNuke);  
            
            String napalmOut = textNapalmOutput.a();
            mod_ExplosivesPlus.NapalmOutput = Integer.valueOf(napalmOut).intValue();
            mod_ExplosivesPlus.configuration.setProperty("Napalm_Explosion_Block_Output", napalmOut);
            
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
        	// Applied and saved at once, without Save. Text field edits are not applied by this
        	// button.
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
    }

    // Called when a keyboard key is pressed.
    protected void a(char c, int i)
    {
        // No return follows, so the same key still reaches the fields below.
        if (i == 1)
        {
            // Escape key was pressed.
            mc.a(null);
            mc.g();
        }
        if (textExplosionSize.a) textExplosionSize.a(c, i);
        if (textExplosionRadius.a) textExplosionRadius.a(c, i);
        if (textExplosionFuse.a) textExplosionFuse.a(c, i);
        if (textNapalmOutput.a) textNapalmOutput.a(c, i);
    }

    // Called when the mouse is clicked.
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Base handling runs first, then every field receives the click.
        super.a(mouseX, mouseY, mouseButton);
        textExplosionSize.a(mouseX, mouseY, mouseButton);
        textExplosionRadius.a(mouseX, mouseY, mouseButton);
        textExplosionFuse.a(mouseX, mouseY, mouseButton);
        textNapalmOutput.a(mouseX, mouseY, mouseButton);
    }

    // Called when the screen will be updated.
    public void a()
    {
        if (textExplosionSize.a) textExplosionSize.b();
        if (textExplosionRadius.a) textExplosionRadius.b();
        if (textExplosionFuse.a) textExplosionFuse.b();
        if (textNapalmOutput.a) textNapalmOutput.b();
    }

    // Called when the screen is closed.
    public void e()
    {
        // Pairs with enableRepeatEvents(true), which is called on every draw.
        Keyboard.enableRepeatEvents(false);
    }
}
