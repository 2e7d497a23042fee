// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.*;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <H extends class_1703, S extends class_465<H>> void method_17542(class_3917<? extends H> type, class_3930<H, S> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <H extends class_1703> class_465<H> method_17541(class_3917<H> type, H handler, class_1661 inventory, class_2561 title) {
        // An unregistered type throws here; Minecraft instead logs a warning and opens nothing.
        return ((class_3930<H, ?>) PROVIDERS.get(type)).create(handler, inventory, title);
    }

    public interface class_3930<H extends class_1703, S extends class_465<H>> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
