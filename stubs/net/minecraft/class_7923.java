// Stand-in for Minecraft's Registries, with a few vanilla entity types.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
    public static final class_2378<class_1299> field_41177 = new class_2378<>();

    static {
        // Registers only five entity types, so other vanilla ids are absent.
        for (String monster : new String[] {"zombie", "skeleton", "creeper", "slime"})
            class_2378.method_10230(field_41177, new class_2960("minecraft", monster), new class_1299(class_1311.field_6302));
        class_2378.method_10230(field_41177, new class_2960("minecraft", "cow"), new class_1299(class_1311.field_6294));
    }
}
