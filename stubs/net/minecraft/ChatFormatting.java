// Stand-in.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only GRAY here.
     */
    GRAY(0xAAAAAA);
    public final int color;
    ChatFormatting(int color) { this.color = color; }
}
