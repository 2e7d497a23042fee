// Stand-in for Minecraft's RandomChanceLootCondition.
package net.minecraft;

import java.util.function.Predicate;

public class class_219 {
    public static Predicate<class_8567> method_932(float chance) {
        return context -> context.world.random.nextFloat() < chance;
    }
}
