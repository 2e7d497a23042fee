// Stand-in for Minecraft's LootPool and its Builder.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_55 {
    final List<Predicate<class_8567>> conditions = new ArrayList<>();
    final List<class_77> entries = new ArrayList<>();
    class_44 rolls;

    public static class_56 method_347() { return new class_56(); }

    void roll(class_8567 context, List<class_1799> drops) {
        int total = entries.stream().mapToInt(e -> e.weight).sum();
        for (int r = 0; r < rolls.value; r++) {
            // Conditions are tested on every roll here; Minecraft tests them once per pool.
            if (!conditions.stream().allMatch(c -> c.test(context))) continue;
            // With no entries, nextInt(0) throws, unlike Minecraft, which drops nothing.
            int pick = context.world.random.nextInt(total);
            for (class_77 e : entries) {
                if ((pick -= e.weight) < 0) {
                    drops.add(new class_1799(e.item));
                    break;
                }
            }
        }
    }

    public static class class_56 extends class_55 {
        public class_55 method_355() { return this; }

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(Predicate<class_8567> condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }
    }
}
