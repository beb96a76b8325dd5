/*
 * Checks whether any of a fixed set of other fishing mods is loaded, caches the answer and logs
 * which ones were found; FishEvents asks it before each catch and leaves vanilla fishing alone
 * when it returns true.
 */
package com.bridaza.fischfishing;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.ModList;

import org.slf4j.Logger;

public class Compat {
    private static final Logger LOGGER = LogUtils.getLogger();

    private static final List<String> CONFLICTING_MOD_IDS = List.of(
            "aquaculture",
            "tide",
            "starcatcher",
            "fishingfrenzy"
    );

    /**
     * Stays null until the first hasConflict call and afterwards holds the cached result, so later
     * calls skip the mod list scan.
     */
    private static Boolean conflict = null;

    public static boolean hasConflict() {
        if (conflict == null) {
            List<String> found = new ArrayList<>();
            for (String id : CONFLICTING_MOD_IDS) {
                if (ModList.get().isLoaded(id)) found.add(id);
            }
            conflict = !found.isEmpty();
            if (conflict) {
                LOGGER.warn("Fisch Fishing minigame disabled because these fishing mods are loaded: {}", found);
            }
        }
        return conflict;
    }
}
