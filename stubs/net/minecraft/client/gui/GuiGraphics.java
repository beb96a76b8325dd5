// Stand-in.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.*;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D g;
    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        g = image.createGraphics();
        fill(0, 0, width, height, 0xFF202428);
    }
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
    /**
     * Uses an AWT font and no shadow, unlike the game.
     */
    public void drawCenteredString(java.awt.Font font, String text, int x, int y, int rgb) {
        g.setFont(font);
        g.setColor(new Color(rgb));
        g.drawString(text, x - g.getFontMetrics().stringWidth(text) / 2, y + g.getFontMetrics().getAscent());
    }
}
