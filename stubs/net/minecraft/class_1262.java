// Stand-in for Minecraft's Inventories: stack copies under one key.
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static void method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        // Keeps empties; Minecraft saves only non-empty stacks, slot-tagged.
        nbt.method_10566("Items", stacks.stream().map(class_1799::method_7972).toList());
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        if (!(nbt.map.get("Items") instanceof List<?> items)) return;
        for (int i = 0; i < Math.min(items.size(), stacks.size()); i++) stacks.set(i, ((class_1799) items.get(i)).method_7972());
    }
}
