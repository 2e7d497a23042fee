// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Objects;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return count; }
    /**
     * Minecraft's prints an empty stack as 0 air.
     */
    @Override public String toString() { return method_7960() ? "empty" : count + " " + item; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    int mergeFrom(class_1799 other) {
        int n = Math.max(0, Math.min(other.count, item.method_7882() - count));
        count += n;
        other.count -= n;
        return n;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        // Two empty stacks give false; Minecraft's check returns true for them.
        return !a.method_7960() && a.item == b.item && Objects.equals(a.nbt, b.nbt);
    }
}
