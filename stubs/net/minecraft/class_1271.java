// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * Only the value; Minecraft's also carries an action result kind.
 */
public record class_1271<T>(T value) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(value); }
    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(value); }
}
