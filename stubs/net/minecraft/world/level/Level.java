// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;

public class Level {
    public final List<Object> entities = new ArrayList<>();
    private final HolderLookup.Provider registries = new HolderLookup.Provider();
    public HolderLookup.Provider registryAccess() { return registries; }
    /**
     * Accepts any object, not just entities.
     */
    public boolean addFreshEntity(Object entity) { return entities.add(entity); }
}
