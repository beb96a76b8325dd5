// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public int width, height;
    public java.awt.Font font;
    protected Screen(Component title) { }
    public boolean isPauseScreen() { return true; }
    /**
     * Empty, whereas the game's onClose calls setScreen(null).
     */
    public void onClose() { }
    public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
