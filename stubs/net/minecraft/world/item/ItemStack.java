// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public final Map<Object, Object> components = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public Rarity getRarity() { return item.rarity; }
    public boolean has(Object component) { return components.containsKey(component); }
    public void set(Object component, Object value) { components.put(component, value); }
    public void enchant(net.minecraft.core.Holder<?> enchantment, int level) { set(enchantment, level); }
    /**
     * Just the name, unlike the game's count-and-item string.
     */
    public String toString() { return String.valueOf(components.getOrDefault(DataComponents.CUSTOM_NAME, item.name)); }
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.components.putAll(components);
        return copy;
    }
}
