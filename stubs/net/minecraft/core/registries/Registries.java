// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public class Registries {
    public static final ResourceKey<Enchantment> ENCHANTMENT = new ResourceKey<>("enchantment");
}
