/*
 * Checks the mod end to end through ExampleHost: registration, the config file, bag drops, opening
 * and saving the bag, slot clicks, closing on tick and the drawn screen. @BeforeAll deletes the
 * config and starts the mod once, so that run writes the defaults. JUnit builds a new instance per
 * test, so each test gets a fresh world and player, and @AfterEach restores the config that tests
 * change.
 */
package com.example.betterloot;

import static org.junit.jupiter.api.Assertions.*;

import com.example.betterloot.config.BLConfig;
import com.example.betterloot.item.*;
import com.example.betterloot.screen.*;
import host.ExampleHost;
import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class BetterLootTest {
    static final Path CONFIG = Path.of("config/betterloot.json");
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1713 PICKUP = class_1713.field_7790, QUICK_MOVE = class_1713.field_7794;
    final class_3218 world = new class_3218(new MinecraftServer());
    final class_3222 player = new class_3222(world);
    /**
     * This is the live main list, so set calls put stacks straight into the player's slots.
     */
    final List<class_1799> main = player.method_31548().field_7547;

    @BeforeAll
    static void startMod() throws Exception {
        Files.deleteIfExists(CONFIG);
        ExampleHost.startMod();
    }

    @AfterEach // the first run again
    void resetConfig() throws Exception {
        BLConfig.bagDropChance = 0.2;
        BLConfig.excludeEntityTags = List.of();
        Files.deleteIfExists(CONFIG);
        BLConfig.load();
    }

    @Test
    void modStartRegistersBagScreenTypeAndTabEntry() {
        class_2960 id = new class_2960("betterloot", "loot_bag");
        assertEquals(id, class_7923.field_41178.method_10221(ModItems.LOOT_BAG));
        assertEquals(id, class_7923.field_41187.method_10221(ModScreens.LOOT_BAG));
        assertEquals(List.of(ModItems.LOOT_BAG), ExampleHost.ingredientsTab().items);
    }

    @Test
    void configFirstRunWritesDefaultsAndLaterRunsTakeTheFile() throws Exception {
        String json = Files.readString(CONFIG);
        assertTrue(json.contains("\"bagDropChance\": 0.2") && json.contains("minecraft:slime") && json.contains("\"excludeEntityTags\": []"), json);
        assertEquals(10, BLConfig.excludeEntities.size());
        // A null tag list must load as empty, and the empty file written next must leave these
        // values in place.
        Files.writeString(CONFIG, "{\"bagDropChance\": 0.7, \"excludeEntities\": [\"minecraft:cow\"], \"excludeEntityTags\": null}");
        BLConfig.load();
        Files.writeString(CONFIG, "");
        BLConfig.load();
        assertEquals(0.7, BLConfig.bagDropChance);
        assertEquals(List.of("minecraft:cow"), BLConfig.excludeEntities);
        assertEquals(List.of(), BLConfig.excludeEntityTags);
        // Missing keys fall back to their defaults, so 0.7 returns to 0.2.
        Files.writeString(CONFIG, "{}");
        BLConfig.load();
        assertEquals(0.2, BLConfig.bagDropChance);
    }

    long bags(String mob, class_1657 killer) { return ExampleHost.bagsDropped(world, mob, killer); }

    @Test
    void onlyPlayerKilledNonExcludedMonstersDropBagsByChance() {
        // Chance 1 removes randomness: only the zombie killed by the player yields a bag; no
        // killer, slime and cow give none.
        BLConfig.bagDropChance = 1;
        assertEquals(List.of(1L, 0L, 0L, 0L), List.of(bags("zombie", player), bags("zombie", null), bags("slime", player), bags("cow", player)));
        BLConfig.bagDropChance = 0;
        assertEquals(0, bags("zombie", player));
    }

    /**
     * Main slot 0 is the main hand because the selected index starts at 0.
     */
    class_1703 open(class_1268 hand) {
        (hand == MAIN ? main : player.method_31548().field_7544).set(0, new class_1799(ModItems.LOOT_BAG));
        ModItems.LOOT_BAG.method_7836(world, player, hand);
        return player.field_7512;
    }

    void click(class_1703 handler, int slot, class_1713 action) { handler.method_7593(slot, 0, action, player); }
    static List<String> shown(class_1703 handler) { return ExampleHost.bagSlots(handler).stream().map(class_1799::toString).toList(); }

    /**
     * Reads the contents saved in the bag at main slot 0 into nine empty slots, position by
     * position.
     */
    List<String> saved() {
        class_2371<class_1799> stacks = class_2371.method_10213(9, class_1799.field_8037);
        class_1262.method_5429(LootBagItem.getOrCreateInv(main.get(0)), stacks);
        return stacks.stream().map(class_1799::toString).toList();
    }

    @Test
    void firstUseRollsTheBagTableAndAfterClosingLaterUsesShowTheSame() {
        List<String> rolled = shown(open(MAIN));
        assertTrue(main.get(0).method_7948().method_10577("Filled"));
        assertEquals(rolled, saved());
        // Six of the nine slots hold exactly one of these items.
        assertEquals(6, rolled.stream().filter(s -> s.matches("1 (bread|arrow|iron_ingot|emerald)")).count());
        // The hand's ordinal is the first value in the opening data, and this read removes it.
        assertEquals(MAIN, player.openingData.method_10818(class_1268.class));
        player.method_7346();
        ModItems.LOOT_BAG.method_7836(world, player, MAIN);
        // Reopening after close shows the saved contents, not a new roll.
        assertEquals(rolled, shown(player.field_7512));
    }

    @Test
    void clientUseNeitherRollsNorOpens() {
        class_1657 client = new class_1657(new class_1937(true));
        client.method_31548().field_7547.set(0, new class_1799(ModItems.LOOT_BAG));
        ModItems.LOOT_BAG.method_7836(client.method_37908(), client, MAIN);
        assertFalse(client.method_6047().method_7948().method_10545("Filled"));
        assertNull(client.field_7512);
    }

    @Test
    void shiftClickMovesBothWaysAndSavesIntoTheBag() {
        class_1703 handler = open(MAIN);
        String first = shown(handler).get(0);
        click(handler, 0, QUICK_MOVE);
        // Bag slot 0 moves to main slot 8 and is saved at once, before any close.
        assertEquals(first, main.get(8).toString());
        assertEquals("empty", saved().get(0));
        main.set(9, new class_1799(ModItems.LOOT_BAG));
        // Handler slot 9 holds main index 9, just as slot 36 holds main index 0.
        click(handler, 9, QUICK_MOVE);
        assertEquals("1 loot_bag", saved().get(0));
        assertTrue(main.get(9).method_7960());
    }

    @Test
    void bagsOwnSlotCanBeNeitherTakenNorFilled() {
        class_1703 handler = open(MAIN);
        click(handler, 36, PICKUP); // hotbar slot 0, holding the bag
        click(handler, 36, QUICK_MOVE);
        assertTrue(handler.method_34255().method_7960());
        click(handler, 0, PICKUP);
        class_1799 carried = handler.method_34255();
        // The cursor is still the same object, so the bag's own slot took nothing.
        click(handler, 36, PICKUP);
        assertSame(carried, handler.method_34255());
        // With SWAP the button is a main index, so this offers main slot 0, the bag itself, to bag
        // slot 1.
        handler.method_7593(1, 0, class_1713.field_7791, player);
        assertTrue(main.get(0).method_31574(ModItems.LOOT_BAG));
    }

    @Test
    void emptyingTheBagPutsTheCarriedStackAwayClosesAndRemovesIt() {
        class_1703 handler = open(MAIN);
        for (int slot = 1; slot < 9; slot++) click(handler, slot, QUICK_MOVE);
        // Taking the last item closes the screen, puts the cursor stack away and removes the bag,
        // which leaves six single items.
        click(handler, 0, PICKUP);
        assertNull(player.field_7512);
        assertTrue(handler.method_34255().method_7960() && main.get(0).method_7960());
        assertEquals(6, main.stream().mapToInt(class_1799::method_7947).sum());
    }

    @Test
    void aBagSwappedOutOfTheHandClosesOnTick() {
        open(MAIN);
        player.method_5773();
        assertNotNull(player.field_7512);
        // Selecting slot 1 leaves the main hand empty, so the next tick closes the screen.
        player.method_31548().field_7545 = 1;
        player.method_5773();
        assertNull(player.field_7512);
    }

    @Test
    void screenDrawsCentredPanelTitleAndSlotsForAnOffHandBag() {
        List<String> rolled = shown(open(class_1268.field_5810));
        List<String> calls = ExampleHost.clientScreenDraws(player, 0, 0);
        // The 176x166 panel sits at 112,67 on the 400x300 screen. The title x is 112 + (176 -
        // 24*6)/2 = 128, 24 being the key's length, and the first item is at 174,84.
        assertTrue(calls.containsAll(List.of("texture minecraft:textures/gui/container/dispenser.png at 112,67 region 0,0 176x166",
                "text \"menu.betterloot.loot_bag\" at " + (112 + (176 - 24 * 6) / 2) + ",73", "item " + rolled.get(0) + " at 174,84")), calls.toString());
    }
}
