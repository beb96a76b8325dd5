/*
 * Checks that while a mod with id "tide" is marked loaded, a catch goes through uncanceled and no
 * minigame screen opens.
 */
package com.bridaza.fischfishing;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;

class CompatTest {
    @Test
    void anotherFishingModLeavesTheCatchAlone() {
        new FischMod();
        ModList.get().loaded.add("tide");
        assertFalse(Example.fish(Example.join(3), FishingTest.COD).isCanceled());
        assertNull(FishingTest.MC.screen);
    }
}
