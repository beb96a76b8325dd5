// The example host: the host's part of ../shared/STANDIN.md, played once.
package example;

import com.bridaza.fischfishing.*;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.*;

public class Example {
    static final Minecraft MC = Minecraft.getInstance();

    // Joins a world holding a rod with Lure II and this Luck of the Sea level.
    public static ServerPlayer join(int luck) {
        MC.level = new ClientLevel();
        MC.setScreen(null);
        var enchants = MC.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack rod = new ItemStack(new FishingRodItem());
        rod.enchant(enchants.getOrThrow(Enchantments.LURE), 2);
        rod.enchant(enchants.getOrThrow(Enchantments.LUCK_OF_THE_SEA), luck);
        ServerPlayer player = new ServerPlayer(new Level());
        player.getInventory().add(rod);
        return player;
    }

    public static List<Component> tooltip(ItemStack stack) {
        List<Component> tip = new ArrayList<>(List.of(Component.literal(stack.toString())));
        // Direct call, where Forge posts the event to every listener.
        RodTooltip.onTooltip(new ItemTooltipEvent(stack, tip));
        return tip;
    }

    public static ItemFishedEvent fish(ServerPlayer player, ItemStack... drops) {
        ItemFishedEvent event = new ItemFishedEvent(player, new ArrayList<>(List.of(drops)));
        // Only this handler sees the event.
        FishEvents.onFished(event);
        // Drops go to the inventory, where the game throws item entities to the player.
        if (!event.isCanceled()) event.getDrops().forEach(player.getInventory()::add);
        return event;
    }

    public static void main(String[] args) throws Exception {
        new FischMod();
        ServerPlayer player = join(3);
        tooltip(player.getMainHandItem()).forEach(line -> System.out.printf("%6X %s%n", line.getStyle().color(), line.getString()));
        fish(player, new ItemStack(new Item("Raw Salmon", Rarity.COMMON)), new ItemStack(new Item("Nautilus Shell", Rarity.UNCOMMON)));
        File png = new File("target/fishing-frame.png");
        System.out.println("Hold the mouse button or SPACE to reel, Esc to give up. Frames: " + png);
        for (int frame = 0; MC.screen != null; frame++, Thread.sleep(16)) {
            GuiGraphics g = MC.runTick();
            if (g != null && frame % 60 == 0) ImageIO.write(g.image, "png", png);
        }
        System.out.println("Inventory: " + player.getInventory() + "\nWorld: " + player.level().entities + "\nAction bar: " + player.lastMessage.getString());
    }
}
