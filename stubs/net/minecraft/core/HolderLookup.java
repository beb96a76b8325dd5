// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;

public class HolderLookup {
    public static class Provider {
        public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<T> registry) { return new RegistryLookup<>(); }
    }
    public static class RegistryLookup<T> {
        /**
         * Never throws here, for any key.
         */
        public Holder<T> getOrThrow(ResourceKey<T> key) { return new Holder<>(key); }
    }
}
