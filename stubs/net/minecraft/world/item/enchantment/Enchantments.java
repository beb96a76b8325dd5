// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> LURE = new ResourceKey<>("lure");
    public static final ResourceKey<Enchantment> LUCK_OF_THE_SEA = new ResourceKey<>("luck_of_the_sea");
}
