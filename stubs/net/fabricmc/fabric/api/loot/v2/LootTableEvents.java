// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_60;

public class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(Modify.class);

    public interface Modify {
        void modifyLootTable(Object resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
    }
}
