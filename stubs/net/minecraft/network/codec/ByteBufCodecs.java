// Stand-in.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Float> FLOAT = StreamCodec.of((buf, v) -> buf.bytes.putFloat(v), buf -> buf.bytes.getFloat());
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of((buf, v) -> buf.bytes.put((byte) (v ? 1 : 0)), buf -> buf.bytes.get() != 0);
}
