/*
 * Rewrites the tooltip of every fishing rod on the client into a fixed stat sheet. The first line
 * becomes a gray tier name unless the stack has a custom name. A block of stat lines is then
 * inserted right after it, above any other tooltip lines. Lure and Luck percentages come from the
 * rod's enchantment levels, read through the client level's registry. Control and Resilience are
 * always shown as zero, and the tier and weight are constants.
 */
package com.bridaza.fischfishing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FischMod.MODID, value = Dist.CLIENT)
public class RodTooltip {

    private static final String TIER_NAME = "Basic Rod";
    private static final int TIER_NUMBER = 1;
    private static final String TIER_LABEL = "Basic";
    private static final int MAX_WEIGHT_KG = 10;
    /**
     * Percent shown per enchantment level: Lure III shows 45% and Luck of the Sea II shows 20%.
     */
    private static final int LURE_PER_LEVEL = 15;
    private static final int LUCK_PER_LEVEL = 10;

    private static final int CYAN = 0x55FFFF;
    private static final int GREEN = 0x55FF55;
    private static final int YELLOW = 0xFFFF55;
    private static final int RED = 0xFF5555;
    private static final int PINK_PURPLE = 0xE070FF;

    /**
     * The leading space indents the stat under the name, and the colour is a plain RGB value.
     */
    private static MutableComponent line(String text, int rgb) {
        return Component.literal(" " + text).withStyle(Style.EMPTY.withColor(rgb));
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!(stack.getItem() instanceof FishingRodItem)) return;

        List<Component> tip = event.getToolTip();
        // An empty tooltip is left alone, because the name at index 0 is replaced and the block
        // goes in at index 1.
        if (tip.isEmpty()) return;

        int lure = 0;
        int luck = 0;
        ClientLevel level = Minecraft.getInstance().level;
        // With no client level loaded there is no registry to look enchantments up in, so both
        // stats show 0%.
        if (level != null) {
            HolderLookup.RegistryLookup<Enchantment> enchants = level.registryAccess()
                    .lookupOrThrow(Registries.ENCHANTMENT);
            lure = EnchantmentHelper.getItemEnchantmentLevel(enchants.getOrThrow(Enchantments.LURE), stack) * LURE_PER_LEVEL;
            luck = EnchantmentHelper.getItemEnchantmentLevel(enchants.getOrThrow(Enchantments.LUCK_OF_THE_SEA), stack) * LUCK_PER_LEVEL;
        }

        if (!stack.has(DataComponents.CUSTOM_NAME)) {
            tip.set(0, Component.literal(TIER_NAME).withStyle(ChatFormatting.GRAY));
        }

        List<Component> block = new ArrayList<>();
        block.add(Component.literal(" Tier " + TIER_NUMBER + " (" + TIER_LABEL + ")").withStyle(ChatFormatting.GRAY));
        block.add(line(lure + "% Lure Speed", CYAN));
        block.add(line(luck + "% Luck", GREEN));
        block.add(line("0 Control", YELLOW));
        block.add(line("0% Resilience", RED));
        // Blank spacer line before the max weight.
        block.add(Component.empty());
        block.add(line(MAX_WEIGHT_KG + "kg Max Weight", PINK_PURPLE));

        tip.addAll(1, block);
    }
}
