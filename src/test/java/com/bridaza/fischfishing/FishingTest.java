/*
 * Drives the fishing minigame through the stub host: join gives a player a rod, fish fires a
 * fished event, and each runTick renders a frame that is read back by pixel colour. Tests share
 * the static Minecraft singleton and its screen, and join clears the screen first. FischMod is
 * built once, in the static initializer.
 */
package com.bridaza.fischfishing;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class FishingTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final ItemStack COD = new ItemStack(new Item("Raw Cod", Rarity.COMMON));

    static { new FischMod(); }

    // First and last x of a colour in row y (399: the track, 389: the fish alone).
    static int[] find(GuiGraphics frame, int y, int rgb) {
        int first = -1, last = -1;
        // Scans the 854-pixel width, and a colour that is not present leaves both ends at -1.
        for (int x = 0; x < 854; x++) {
            // Masks off the alpha byte that getRGB returns before comparing colours.
            if ((frame.image.getRGB(x, y) & 0xFFFFFF) != rgb) continue;
            if (first < 0) first = x;
            last = x;
        }
        return new int[] {first, last};
    }

    @Test
    void catchIsHeldBackWhileTheMinigameOpens() {
        ServerPlayer player = Example.join(3);
        assertFalse(Example.fish(player).isCanceled());
        assertNull(MC.screen);
        // A catch with drops is canceled, so Example.fish adds nothing and the inventory holds
        // only the rod.
        assertTrue(Example.fish(player, COD).isCanceled());
        assertEquals(1, player.getInventory().size());
        assertInstanceOf(FishingScreen.class, MC.screen);
        int[] bar = find(MC.runTick(), 399, 0xFFFFFF);
        assertEquals(77, bar[1] - bar[0] + 1);
    }

    @Test
    void reelingWithSpaceCatchesIt() throws Exception {
        ServerPlayer player = Example.join(0);
        Example.fish(player, COD, COD);
        Robot robot = new Robot();
        for (GuiGraphics frame; (frame = MC.runTick()) != null; Thread.sleep(16)) {
            int[] bar = find(frame, 399, 0xFFFFFF);
            // Holds space while the fish's left edge is right of the bar's centre: for a bar from
            // 100 to 176 the centre is 138, so a fish at 150 means press.
            if (find(frame, 389, 0xE03030)[0] > (bar[0] + bar[1]) / 2) robot.keyPress(KeyEvent.VK_SPACE);
            else robot.keyRelease(KeyEvent.VK_SPACE);
        }
        // Keeps the key from staying down after the screen closes.
        robot.keyRelease(KeyEvent.VK_SPACE);
        assertEquals("Caught it!", player.lastMessage.getString());
        assertEquals("[Fishing Rod, Raw Cod, Raw Cod]", player.getInventory().toString());
        int xp = ((ExperienceOrb) player.level().entities.get(0)).value();
        assertTrue(xp >= 1 && xp <= 6);

        ServerPlayer full = Example.join(3);
        while (full.getInventory().add(COD));
        Example.fish(full, COD);
        // With no free slot, the catch is expected to land in the level as a dropped stack.
        FishEvents.finish(full, true);
        assertInstanceOf(ItemStack.class, full.level().entities.get(0));
    }

    @Test
    void closingTheScreenLosesIt() {
        ServerPlayer player = Example.join(3);
        Example.fish(player, COD);
        MC.screen.onClose();
        assertNull(MC.screen);
        // A success reported after closing is expected to change nothing: no cod, no orb.
        FishEvents.finish(player, true);
        assertEquals("The fish got away...", player.lastMessage.getString());
        assertEquals(1, player.getInventory().size());
        assertTrue(player.level().entities.isEmpty());
    }

    @Test
    void rodTooltip() {
        ItemStack rod = Example.join(3).getMainHandItem();
        assertEquals(List.of("Basic Rod", " Tier 1 (Basic)", " 30% Lure Speed", " 30% Luck", " 0 Control",
                " 0% Resilience", "", " 10kg Max Weight"), Example.tooltip(rod).stream().map(Component::getString).toList());
        rod.set(DataComponents.CUSTOM_NAME, "Old Faithful");
        assertEquals("Old Faithful", Example.tooltip(rod).get(0).getString());
        assertEquals(1, Example.tooltip(COD).size());
    }
}
