// Stand-in for Fabric API's ItemGroupEvents: one event per tab key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class ItemGroupEvents {
    private static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_2960 key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(ModifyEntries.class));
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    public static class FabricItemGroupEntries {
        public final List<class_1792> items = new ArrayList<>();
        public void method_45421(class_1792 item) { items.add(item); }
    }
}
