// Stand-in for Minecraft's PlayerEntity; dropped stacks are kept in a list.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public final List<class_1799> dropped = new ArrayList<>();
    public class_1703 field_7512;
    private final class_1937 world;
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world) { this.world = world; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }
    public class_1799 method_6047() { return inventory.field_7547.get(inventory.field_7545); }
    public class_1799 method_6079() { return inventory.field_7544.get(0); }
    public class_243 method_19538() { return new class_243(0, 64, 0); }
    public class_1661 method_31548() { return inventory; }
    public class_1937 method_37908() { return world; }
    /**
     * Keeps the stack; Minecraft spawns an item entity.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }

    public void method_7346() {
        class_1703 handler = field_7512;
        // Minecraft sets the player's own inventory handler here, not null.
        field_7512 = null;
        if (handler != null) handler.method_7595(this);
    }

    public void method_5773() {
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }
}
