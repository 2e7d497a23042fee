/*
 * Adds a single-roll pool holding one loot bag to the loot tables of entity types in the
 * class_1311.field_6302 category, skipping ids listed in BLConfig.excludeEntities. The set of
 * target table ids is built once at register time from the registry and the config. The MODIFY
 * callback checks each table against that set and reads the drop chance when it runs.
 */
package com.example.betterloot.loot;

import com.example.betterloot.config.BLConfig;
import com.example.betterloot.item.ModItems;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1311;
import net.minecraft.class_219;
import net.minecraft.class_221;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public final class LootInjector {
    private static final Set<class_2960> HOSTILE_LOOT_TABLES = new HashSet<>();

    public static void register() {
        // This is a snapshot, so later changes to BLConfig.excludeEntities do not alter the target
        // set.
        var excludes = new HashSet<>(BLConfig.excludeEntities);
        class_7923.field_41177.forEach(type -> {
            if (type.method_5891() != class_1311.field_6302) return; // Monster category only
            var entId = class_7923.field_41177.method_10221(type);
            if (excludes.contains(entId.toString())) return;
            // Stores the type's loot table id; types that share a table collapse into one entry in
            // the set.
            HOSTILE_LOOT_TABLES.add(type.method_16351());
        });

        LootTableEvents.MODIFY.register((resMgr, lootMgr, id, tableBuilder, source) -> {
            if (!HOSTILE_LOOT_TABLES.contains(id)) return;

            // Clamps the chance to [0,1], so a configured 1.5 becomes 1.0 and -0.2 becomes 0.0.
            float p = (float)Math.max(0.0, Math.min(1.0, BLConfig.bagDropChance));
            // One roll gated by two conditions, the chance p and class_221.method_939; the bag
            // entry is produced only when both hold.
            var pool = class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(class_219.method_932(p))
                    .method_356(class_221.method_939())
                    .method_351(class_77.method_411(ModItems.LOOT_BAG))
                    .method_355();
            tableBuilder.pool(pool);
        });
    }
}
