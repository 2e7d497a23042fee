package com.example.betterloot.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Stack size 1: a used-up bag empties its whole hand slot, and a stack would share one NBT.
     */
    public static class_1792 LOOT_BAG;

    /**
     * Assigns LOOT_BAG; anything that reads it before this runs gets null.
     */
    public static void register() {
        LOOT_BAG = class_2378.method_10230(
                class_7923.field_41178, // item registry
                new class_2960("betterloot", "loot_bag"),
                new LootBagItem(new class_1792.class_1793().method_7889(1))
        );
    }
}
