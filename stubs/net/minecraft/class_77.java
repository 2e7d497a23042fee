// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

public class class_77 {
    final class_1792 item;
    final int weight;

    class_77(class_1792 item, int weight) {
        this.item = item;
        this.weight = weight;
    }

    /**
     * Weight is fixed at 1.
     */
    public static class_77 method_411(class_1792 item) { return new class_77(item, 1); }
}
