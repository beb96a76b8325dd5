// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Inventory extends java.util.ArrayList<ItemStack> {
    /**
     * Never merges stacks, unlike the game.
     */
    public boolean add(ItemStack stack) { return size() < 36 && super.add(stack); }
}
