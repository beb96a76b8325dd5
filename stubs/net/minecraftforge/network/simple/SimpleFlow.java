// Stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class SimpleFlow {
    // Per side (true: server), by message class.
    protected final Map<Boolean, Map<Class<?>, BiConsumer<Object, Context>>> handlers = Map.of(true, new HashMap<>(), false, new HashMap<>());
    private boolean toServer;
    public SimpleFlow clientbound() { toServer = false; return this; }
    public SimpleFlow serverbound() { toServer = true; return this; }
    public <M> SimpleFlow add(Class<M> type, StreamCodec<RegistryFriendlyByteBuf, M> codec, BiConsumer<M, Context> handler) {
        // Encodes, reads back and handles the message in-process; Forge sends the bytes over the
        // connection instead.
        handlers.get(toServer).put(type, (message, context) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encode(buf, type.cast(message));
            buf.bytes.flip();
            handler.accept(codec.decode(buf), context);
        });
        return this;
    }
}
