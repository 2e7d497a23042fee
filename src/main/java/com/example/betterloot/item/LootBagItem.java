/*
 * Item whose use on the server fills the held stack once with up to nine rolled loot items stored
 * in its NBT, then opens LootBagScreenHandler for the hand holding it. The Filled flag on the
 * stack's root compound limits rolling to the first open; later opens show whatever is left. Only
 * the hand is sent to the client, and ModScreens reads it back so the client handler binds the
 * same hand.
 */
package com.example.betterloot.item;

import com.example.betterloot.screen.LootBagScreenHandler;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_8567;

public class LootBagItem extends class_1792 {
    /**
     * Shared with the handler; it sets both the length of the NBT item list and the size of the
     * 3x3 grid.
     */
    public static final int SLOT_COUNT = 9;

    private static final String TAG_ROOT = "LootBag";
    private static final String TAG_FILLED = "Filled";
    private static final class_2960 LOOT_TABLE = new class_2960("betterloot", "gameplay/loot_bag");

    public LootBagItem(class_1792.class_1793 s) { super(s); }

    // Helper to get (or create) inventory compound
    public static class_2487 getOrCreateInv(class_1799 stack) {
        // The items live in a child compound under TAG_ROOT, kept apart from the TAG_FILLED flag,
        // which sits on the root compound itself.
        class_2487 nbt = stack.method_7948();
        if (!nbt.method_10545(TAG_ROOT)) {
            nbt.method_10566(TAG_ROOT, new class_2487());
        }
        return nbt.method_10562(TAG_ROOT);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Rolling and opening happen only on the server; on the client the method falls straight
        // through to the result.
        if (!world.field_9236 && stack.method_31574(this)) {
            class_2487 root = stack.method_7948();
            if (!root.method_10577(TAG_FILLED)) {
                // First open: roll loot into NBT
                class_3218 sw = (class_3218) world;
                class_52 table = sw.method_8503().method_3857().getLootTable(LOOT_TABLE);
                // The context carries the player and the player's position, which the table's
                // conditions and functions can use.
                class_8567 params = new class_8567.class_8568(sw)
                        .method_51874(class_181.field_1226, player)
                        .method_51874(class_181.field_24424, player.method_19538())
                        .method_51875(class_173.field_1179);
                ObjectArrayList<class_1799> list = table.method_51878(params);

                class_2371<class_1799> slots = class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);
                // Results past nine are dropped: a roll of 12 items keeps indices 0-8, and a roll
                // of 4 leaves slots 4-8 empty.
                for (int i = 0; i < Math.min(SLOT_COUNT, list.size()); i++) slots.set(i, list.get(i));

                class_1262.method_5426(getOrCreateInv(stack), slots);
                // Set after the items are written, so every later open skips the roll and shows
                // the stored contents.
                root.method_10556(TAG_FILLED, true);
            }

            // Open screen regardless of filled state
            // Open container via Fabric extended factory
            ((class_3222) player).method_17355(new ExtendedScreenHandlerFactory() {
                @Override
                public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                    // The hand is the only opening data; the type's factory in ModScreens reads it
                    // back on the client.
                    buf.method_10817(hand);
                }
                @Override
                public class_2561 method_5476() {
                    return class_2561.method_43471("menu.betterloot.loot_bag");
                }
                @Override
                public class_1703 createMenu(int syncId, class_1661 inv, class_1657 p) {
                    return new LootBagScreenHandler(syncId, inv, hand);
                }
            });
        }

        return class_1271.method_29237(stack, world.field_9236);
    }
}
