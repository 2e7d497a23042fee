// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    public final int field_7873, field_7872;
    private final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        field_7873 = x;
        field_7872 = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_7668() { inventory.method_5431(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public boolean method_7674(class_1657 player) { return true; }
    public int method_34266() { return index; }
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }

    public void method_48931(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }
}
