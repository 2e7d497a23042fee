// Stand-in for Minecraft's LootTable and its Builder, with Fabric's pool(LootPool).
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;

public class class_52 {
    final List<class_55> pools = new ArrayList<>();

    public ObjectArrayList<class_1799> method_51878(class_8567 parameters) {
        ObjectArrayList<class_1799> drops = new ObjectArrayList<>();
        for (class_55 pool : pools) pool.roll(parameters, drops);
        return drops;
    }

    public static class class_53 extends class_52 {
        /**
         * Returns the builder itself, so later pool calls still alter the table.
         */
        public class_52 method_338() { return this; }

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }
    }
}
