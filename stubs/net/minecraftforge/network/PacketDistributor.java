// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public record PacketDistributor(boolean toServer, ServerPlayer player) {
    public static final PacketDistributor PLAYER = new PacketDistributor(false, null);
    public static final PacketDistributor SERVER = new PacketDistributor(true, null);
    public PacketDistributor with(ServerPlayer player) { return new PacketDistributor(toServer, player); }
    public PacketDistributor noArg() { return this; }
}
