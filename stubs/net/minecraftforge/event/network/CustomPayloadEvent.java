// Stand-in.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    public record Context(net.minecraft.server.level.ServerPlayer getSender) {
        /**
         * Runs now, not on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { }
    }
}
