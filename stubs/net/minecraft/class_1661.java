// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public class_1661(class_1657 player) { field_7546 = player; }
    /**
     * Main slots only; Minecraft's index also covers armor and off hand.
     */
    public class_1799 method_5438(int slot) { return field_7547.get(slot); }
    public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }

    public void method_7398(class_1799 stack) {
        for (class_1799 s : field_7547) if (class_1799.method_31577(s, stack)) s.mergeFrom(stack);
        int empty = field_7547.indexOf(class_1799.field_8037);
        if (stack.method_7960()) return;
        if (empty < 0) field_7546.method_7328(stack, false);
        else field_7547.set(empty, stack);
    }
}
