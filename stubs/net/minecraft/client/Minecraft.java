// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import org.lwjgl.glfw.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public ClientLevel level;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    /**
     * Skips the game's init call, and size is fixed at 854x480.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.width = 854;
        screen.height = 480;
        screen.font = java.awt.Font.decode(null);
    }
    // A frame of the game loop; null: no screen open.
    public GuiGraphics runTick() {
        long handle = window.getWindow();
        GLFW.glfwPollEvents();
        // Escape closes directly, not through the screen's keyPressed.
        if (screen != null && InputConstants.isKeyDown(handle, GLFW.GLFW_KEY_ESCAPE)) screen.onClose();
        if (screen == null) return null;
        GuiGraphics frame = new GuiGraphics(screen.width, screen.height);
        screen.render(frame, 0, 0, 0f);
        return frame;
    }
}
