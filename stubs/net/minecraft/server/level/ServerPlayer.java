// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    private final Random random = new Random();
    private final Level level;
    public Component lastMessage;
    public ServerPlayer(Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public ItemStack getMainHandItem() { return inventory.isEmpty() ? ItemStack.EMPTY : inventory.get(0); }
    public ItemStack getOffhandItem() { return ItemStack.EMPTY; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public double getX() { return 0.5; }
    public double getY() { return 64; }
    public double getZ() { return 0.5; }
    public Inventory getInventory() { return inventory; }
    /**
     * Adds the bare stack, not an item entity.
     */
    public void drop(ItemStack stack, boolean throwRandomly) { level.addFreshEntity(stack); }
    /**
     * Prints and stores instead of messaging the client.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println(message.getString());
        lastMessage = message;
    }
}
