// Stand-in.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
    /**
     * Fixed size, unlike Netty's growing buffer.
     */
    public final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(1024);
}
