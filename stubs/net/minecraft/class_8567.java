// Stand-in for Minecraft's LootContextParameterSet and its Builder.
package net.minecraft;

import java.util.*;

public class class_8567 {
    final Map<String, Object> parameters = new HashMap<>();
    final class_3218 world;

    private class_8567(class_3218 world) { this.world = world; }

    public static class class_8568 extends class_8567 {
        public class_8568(class_3218 world) { super(world); }
        /**
         * Ignores the context type and checks no required parameters, unlike Minecraft.
         */
        public class_8567 method_51875(String contextType) { return this; }

        public class_8568 method_51874(String parameter, Object value) {
            parameters.put(parameter, value);
            return this;
        }
    }
}
