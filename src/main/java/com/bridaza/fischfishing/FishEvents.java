/*
 * Intercepts fishing catches on the server, holds back the loot and starts the client minigame;
 * the result packet later decides whether the loot is given. onFished copies the drops into a
 * per-player pending map, cancels the event and sends a StartPacket. The packet's speed comes from
 * the first drop's rarity and its bar size from the rod's Luck of the Sea level. finish, called
 * from the network handler, removes that entry and either hands out the items plus experience or
 * reports the escape.
 */
package com.bridaza.fischfishing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = FischMod.MODID)
public class FishEvents {

    // Loot held back per player until the client reports the minigame result.
    private static final Map<UUID, List<ItemStack>> PENDING = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onFished(ItemFishedEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        if (Compat.hasConflict()) return;

        List<ItemStack> drops = new ArrayList<>();
        // Drops are copied before they are stored, and an empty catch returns before the event is
        // cancelled, so vanilla handles it.
        for (ItemStack s : event.getDrops()) drops.add(s.copy());
        if (drops.isEmpty()) return;

        event.setCanceled(true);
        // A new catch replaces any entry still pending for the same player, and that entry's loot
        // is discarded.
        PENDING.put(sp.getUUID(), drops);

        // Uses the main-hand item if it is a fishing rod, otherwise the off-hand item, whatever
        // that holds.
        ItemStack rod = sp.getMainHandItem().getItem() instanceof FishingRodItem
                ? sp.getMainHandItem() : sp.getOffhandItem();
        Holder<Enchantment> luckHolder = sp.level().registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.LUCK_OF_THE_SEA);
        int luck = EnchantmentHelper.getItemEnchantmentLevel(luckHolder, rod);

        // Speed rises 0.5 per rarity ordinal plus up to 0.4 at random: a common first drop
        // (ordinal 0) gives 0.8 to under 1.2, and an uncommon one (ordinal 1) gives 1.3 to under
        // 1.7.
        float speed = 0.8F + drops.get(0).getRarity().ordinal() * 0.5F
                + sp.getRandom().nextFloat() * 0.4F;
        // The bar starts at 0.2 of the track and grows 0.05 per Luck level, capped at 0.4: level 3
        // gives 0.35, and level 4 or higher gives 0.4.
        float barSize = Math.min(0.4F, 0.2F + 0.05F * luck);

        Network.CHANNEL.send(new Network.StartPacket(speed, barSize), PacketDistributor.PLAYER.with(sp));
    }

    public static void finish(ServerPlayer sp, boolean won) {
        // Removing the entry first means a repeated or unexpected result packet finds nothing and
        // does nothing.
        List<ItemStack> drops = PENDING.remove(sp.getUUID());
        if (drops == null) return;
        if (!won) {
            sp.displayClientMessage(Component.literal("The fish got away..."), true);
            return;
        }
        for (ItemStack stack : drops) {
            // Stacks that don't fit in the inventory are dropped in the world at the player
            // instead.
            if (!sp.getInventory().add(stack)) sp.drop(stack, false);
        }
        sp.level().addFreshEntity(new ExperienceOrb(
                sp.level(), sp.getX(), sp.getY(), sp.getZ(), 1 + sp.getRandom().nextInt(6)));
        sp.displayClientMessage(Component.literal("Caught it!"), true);
    }
}
