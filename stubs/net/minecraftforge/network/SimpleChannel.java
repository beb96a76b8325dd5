// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.*;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;
import net.minecraftforge.network.simple.*;

public class SimpleChannel extends SimpleFlow {
    // This process's one client: the player last sent to.
    private ServerPlayer client;
    public SimpleFlow play() { return this; }
    public void send(Object message, PacketDistributor target) {
        if (!target.toServer()) client = target.player();
        // Handled at once in-process, and nothing is sent.
        handlers.get(target.toServer()).get(message.getClass()).accept(message, new Context(target.toServer() ? client : null));
    }
}
