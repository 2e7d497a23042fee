/*
 * Registers the loot bag's screen handler type under betterloot:loot_bag and keeps it in LOOT_BAG
 * for the item, the handler and the client screen. The type's factory reads back the hand enum
 * that LootBagItem writes when opening, so both sides build LootBagScreenHandler for the same
 * hand.
 */
package com.example.betterloot.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1268;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreens {
    /**
     * This stays null until registerServer runs, which must happen before any bag is opened or any
     * handler is built.
     */
    public static class_3917<LootBagScreenHandler> LOOT_BAG;

    public static void registerServer() {
        LOOT_BAG = class_2378.method_10230(
                class_7923.field_41187, // screen handler registry
                new class_2960("betterloot", "loot_bag"),
                new ExtendedScreenHandlerType<>((syncId, inv, buf) -> {
                    class_1268 hand = buf.method_10818(class_1268.class); // read enum
                    return new LootBagScreenHandler(syncId, inv, hand);
                })
        );
    }
}
