// Stand-in.
package net.minecraftforge.event.entity.player;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemFishedEvent {
    private final Player player;
    private final List<ItemStack> drops;
    private boolean canceled;
    public ItemFishedEvent(Player player, List<ItemStack> drops) { this.player = player; this.drops = drops; }
    public Player getEntity() { return player; }
    public List<ItemStack> getDrops() { return drops; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
