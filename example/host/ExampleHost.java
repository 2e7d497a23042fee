// The start: does what Fabric Loader and the game do to the mod, and prints each result.
package host;

import com.example.betterloot.item.ModItems;
import com.example.betterloot.screen.LootBagScreenHandler;
import com.example.betterloot.screen.ModScreens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
    /**
     * Steps share one player, so each sees the inventory and open handler the previous step left;
     * startMod must run first to fill the registries.
     */
    public static void main(String[] args) throws Exception {
        startMod();
        // method_10221 scans for this exact object, so an unregistered entry prints as null.
        System.out.println("1. registered: " + class_7923.field_41178.method_10221(ModItems.LOOT_BAG)
                + " item, " + class_7923.field_41187.method_10221(ModScreens.LOOT_BAG) + " screen handler");
        System.out.println("2. Ingredients tab: " + ingredientsTab().items);

        class_3218 world = new class_3218(new MinecraftServer());
        class_3222 player = new class_3222(world);
        for (String mob : new String[] {"zombie", "slime", "cow"}) {
            long bags = 0;
            // Drops roll on the world's unseeded Random, so these counts can differ between runs.
            for (int i = 0; i < 20; i++) bags += bagsDropped(world, mob, player);
            System.out.println("3. " + mob + " killed 20 times by the player: " + bags + " bags");
        }

        player.method_31548().field_7547.set(0, new class_1799(ModItems.LOOT_BAG));
        for (String use : new String[] {"used", "used again"}) {
            // Closes any open screen first: none on the first pass, and the first bag screen on
            // the second.
            player.method_7346();
            ModItems.LOOT_BAG.method_7836(world, player, class_1268.field_5808);
            System.out.println("4. bag " + use + ": " + bagSlots(player.field_7512));
        }

        // At 400x300 the 176x166 panel starts at (400-176)/2 = 112 and (300-166)/2 = 67, so 175,85
        // lies inside it.
        System.out.println("5. client screen at 400x300 draws:\n   " + String.join("\n   ", clientScreenDraws(player, 175, 85)));

        // Kept in a local because closing the screen sets the player's handler field to null,
        // which can happen during these clicks.
        class_1703 open = player.field_7512;
        for (int slot = 0; slot < 9; slot++) open.method_7593(slot, 0, class_1713.field_7794, player);
        System.out.println("6. bag slots shift-clicked; inventory: " + player.method_31548().field_7547 + ", dropped: " + player.dropped + "\n   bag in hand: "
                + player.method_6047().method_31574(ModItems.LOOT_BAG) + ", screen closed: " + (player.field_7512 == null));
    }

    /**
     * Every main entrypoint is built through its public no-arg constructor and initialized before
     * any client one. A missing fabric.mod.json or entrypoint array throws NullPointerException.
     */
    public static void startMod() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        System.out.println("1. entrypoints called: " + entrypoints);
    }

    /**
     * Returns what listeners of the class_7706.field_41062 event add to a fresh collector; with
     * none registered, the list stays empty.
     */
    public static ItemGroupEvents.FabricItemGroupEntries ingredientsTab() {
        var tab = new ItemGroupEvents.FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(tab);
        return tab;
    }

    /**
     * Counts bag stacks from one kill, so zombie reads table minecraft:entities/zombie; an
     * unregistered name gives a null type and then NullPointerException.
     */
    public static long bagsDropped(class_3218 world, String mob, class_1657 killer) {
        class_1299 type = class_7923.field_41177.method_10223(new class_2960("minecraft", mob));
        class_8567.class_8568 params = new class_8567.class_8568(world).method_51874(class_181.field_1226, type);
        // Without a killer this key is absent, so class_221 conditions, which test only its
        // presence, fail.
        if (killer != null) params.method_51874(class_181.field_1233, killer);
        return world.method_8503().method_3857().getLootTable(type.method_16351()).method_51878(params.method_51875(class_173.field_1173))
                .stream().filter(s -> s.method_31574(ModItems.LOOT_BAG)).count();
    }

    /**
     * Rebuilds the client screen for what the player last opened, from the server's opening data
     * and title, and returns the draw calls of one render.
     */
    public static List<String> clientScreenDraws(class_3222 player, int mouseX, int mouseY) {
        class_1661 client = new class_1657(new class_1937(true)).method_31548();
        // Slot 0 is the client player's selected slot, so the bag stays in its main hand there.
        client.field_7547.set(0, player.method_6047().method_7972());
        client.field_7544.set(0, player.method_6079().method_7972());
        var type = (ExtendedScreenHandlerType<LootBagScreenHandler>) ModScreens.LOOT_BAG;
        class_465<LootBagScreenHandler> screen = class_3929.method_17541(type, type.create(1, client, player.openingData), client, player.openedTitle);
        screen.method_25423(400, 300);
        class_332 ctx = new class_332();
        screen.method_25394(ctx, mouseX, mouseY, 0);
        return ctx.calls;
    }

    /**
     * Returns the stack objects themselves, not copies.
     */
    public static List<class_1799> bagSlots(class_1703 handler) {
        return handler.field_7761.subList(0, 9).stream().map(class_1735::method_7677).toList();
    }
}
