// Stand-in for Minecraft's KilledByPlayerLootCondition.
package net.minecraft;

import java.util.function.Predicate;

public class class_221 {
    public static Predicate<class_8567> method_939() {
        return context -> context.parameters.containsKey(class_181.field_1233);
    }
}
