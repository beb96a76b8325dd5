// Stand-in.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    Style getStyle();
    static MutableComponent literal(String text) { return new MutableComponent(text, Style.EMPTY); }
    static MutableComponent empty() { return literal(""); }
}
