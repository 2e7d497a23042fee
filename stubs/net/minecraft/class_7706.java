// Stand-in for Minecraft's ItemGroups: the Ingredients tab key.
package net.minecraft;

public class class_7706 {
    /**
     * This is a plain id, where Minecraft uses a registry key.
     */
    public static final class_2960 field_41062 = new class_2960("minecraft", "ingredients");
}
