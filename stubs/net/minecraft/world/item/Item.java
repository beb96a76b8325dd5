// Stand-in.
package net.minecraft.world.item;

public class Item {
    public final String name;
    final Rarity rarity;
    public Item(String name, Rarity rarity) { this.name = name; this.rarity = rarity; }
}
