/*
 * Mod entry point that loads the JSON config, registers the bag item, its screen handler type and
 * the loot-table hook, then adds the bag to one item group's entries.
 */
package com.example.betterloot;

import com.example.betterloot.config.BLConfig;
import com.example.betterloot.item.ModItems;
import com.example.betterloot.loot.LootInjector;
import com.example.betterloot.screen.ModScreens;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class BetterLoot implements ModInitializer {
    public static final String MOD_ID = "betterloot";

    @Override
    public void onInitialize() {
        // This must run before LootInjector.register, which copies excludeEntities once when it
        // builds its set of target tables.
        BLConfig.load();
        ModItems.register();
        ModScreens.registerServer();
        LootInjector.register();

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45421(ModItems.LOOT_BAG));
    }
}
