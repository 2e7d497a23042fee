// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299 {
    private final class_1311 spawnGroup;

    public class_1299(class_1311 spawnGroup) { this.spawnGroup = spawnGroup; }
    public class_1311 method_5891() { return spawnGroup; }

    public class_2960 method_16351() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return new class_2960(id.namespace(), "entities/" + id.path());
    }
}
