/*
 * Runs the reeling minigame on the client. The player holds a mouse button or space to push a bar
 * right along a 0..1 track while a marker wanders to random targets. Progress fills while the
 * marker is inside the bar and drains while it is outside. Each render call measures the elapsed
 * time, advances the game with update, then draws the track, bar, marker and progress strip. The
 * game ends at progress 1 (win), at 0 (loss) or when the screen is closed (loss), and finish sends
 * one ResultPacket to the server.
 */
package com.bridaza.fischfishing;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public class FishingScreen extends Screen {

    /**
     * Constants are in track widths per second: holding accelerates the bar by PUSH, releasing
     * pulls it back by DRIFT, and its speed is clamped to MAX_VEL; progress gains FILL_RATE per
     * second inside the bar and loses DRAIN_RATE outside it.
     */
    private static final float PUSH = 3.0f;
    private static final float DRIFT = 2.0f;
    private static final float MAX_VEL = 1.2f;
    private static final float FILL_RATE = 0.25f;
    private static final float DRAIN_RATE = 0.1f;

    public static void open(float fishSpeed, float barSize) {
        Minecraft.getInstance().setScreen(new FishingScreen(fishSpeed, barSize));
    }

    private final float fishSpeed;
    private final float barSize;
    private float barPos;
    private float barVel = 0f;
    private float fishPos = 0.5f;
    private float fishTarget = 0.5f;
    private float retargetTimer = 0f;
    /**
     * Starting at 0.35, progress is lost after 3.5 s with the marker always outside the bar and
     * won after 2.6 s with it always inside.
     */
    private float progress = 0.35f;
    /**
     * -1 means no frame has been drawn yet, so the first update uses a zero time step.
     */
    private long lastNanos = -1L;
    /**
     * Set by the first finish call so each screen sends at most one ResultPacket.
     */
    private boolean done = false;

    private FishingScreen(float fishSpeed, float barSize) {
        super(Component.literal("Fishing"));
        this.fishSpeed = fishSpeed;
        this.barSize = barSize;
        // The bar starts centred: with barSize 0.2 it spans 0.4 to 0.6.
        this.barPos = (1f - barSize) / 2f;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void onClose() {
        // Closing the screen any other way, such as with Escape, counts as a loss.
        finish(false);
    }

    private void finish(boolean won) {
        if (done) return;
        done = true;
        Network.CHANNEL.send(new Network.ResultPacket(won), PacketDistributor.SERVER.noArg());
        Minecraft.getInstance().setScreen(null);
    }

    private boolean isHolding() {
        long win = Minecraft.getInstance().getWindow().getWindow();
        return GLFW.glfwGetMouseButton(win, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS
                || GLFW.glfwGetMouseButton(win, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS
                || InputConstants.isKeyDown(win, InputConstants.KEY_SPACE);
    }

    private void update(float dt) {
        barVel += (isHolding() ? PUSH : -DRIFT) * dt;
        barVel = Math.max(-MAX_VEL, Math.min(MAX_VEL, barVel));
        barPos += barVel * dt;
        float max = 1f - barSize;
        // Hitting either end stops the bar dead, so it neither bounces nor keeps pressing into the
        // wall.
        if (barPos < 0f) {
            barPos = 0f;
            barVel = 0f;
        }
        if (barPos > max) {
            barPos = max;
            barVel = 0f;
        }

        // Every 0.5 to 1.5 s the marker picks a new random target anywhere on the track.
        retargetTimer -= dt;
        if (retargetTimer <= 0f) {
            fishTarget = (float) Math.random();
            retargetTimer = 0.5f + (float) Math.random();
        }
        // The marker moves toward its target by at most fishSpeed × 0.6 per second; at speed 1.0
        // and a 0.05 s step it moves 0.03.
        float step = fishSpeed * 0.6f * dt;
        fishPos += Math.max(-step, Math.min(step, fishTarget - fishPos));

        boolean inside = fishPos >= barPos && fishPos <= barPos + barSize;
        progress += (inside ? FILL_RATE : -DRAIN_RATE) * dt;

        if (progress >= 1f) finish(true);
        else if (progress <= 0f) finish(false);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        long now = System.nanoTime();
        // Frame time in seconds, capped at 0.05 so a stall between frames advances the game by one
        // small step at most.
        float dt = lastNanos < 0L ? 0f : Math.min((now - lastNanos) / 1_000_000_000f, 0.05f);
        lastNanos = now;
        if (!done) update(dt);

        int w = 220, h = 18;
        int x = width / 2 - w / 2;
        int y = height - 90;

        for (int i = 0; i < w; i++) {
            float t = (float) i / (w - 1);
            // Alpha fades toward both ends of the track: full strength from 15% in, dropping to a
            // quarter at the edges.
            float edge = Math.min(1f, Math.min(t, 1f - t) / 0.15f);
            int alpha = (int) (0x90 * (0.25f + 0.75f * edge));
            g.fill(x + i, y, x + i + 1, y + h, (alpha << 24) | 0x101820);
        }

        // Track positions in 0..1 are scaled to the 220-pixel width.
        int barLeft = x + (int) (barPos * w);
        int barRight = x + (int) ((barPos + barSize) * w);
        g.fill(barLeft, y, barRight, y + h, 0xFFFFFFFF);

        int fx = x + (int) (fishPos * w);
        g.fill(fx - 3, y - 2, fx + 3, y + h + 2, 0xFFE03030);

        int py = y + h + 8;
        g.fill(x, py, x + w, py + 4, 0x66000000);
        g.fill(x, py, x + (int) (progress * w), py + 4, 0xFFFFFFFF);

        g.drawCenteredString(font, "Hold click or SPACE to reel", width / 2, py + 10, 0xFFFFFF);
    }
}
