// Stand-in.
package net.minecraft.network.chat;

public record MutableComponent(String getString, Style getStyle) implements Component {
    /**
     * Copies, whereas the game's mutates in place.
     */
    public MutableComponent withStyle(Style style) { return new MutableComponent(getString, style); }
    public MutableComponent withStyle(net.minecraft.ChatFormatting format) { return withStyle(getStyle.withColor(format.color)); }
}
