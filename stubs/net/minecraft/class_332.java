// Stand-in for Minecraft's DrawContext: records each draw as a line.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    private void add(String what, int x, int y, String rest) { calls.add(what + " at " + x + "," + y + rest); }
    public void method_25294(int x1, int y1, int x2, int y2) { add("fill", x1, y1, " to " + x2 + "," + y2); }
    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) { add("tooltip " + stack, x, y, ""); }
    /**
     * Records text and position only, ignoring color and shadow, which Minecraft draws with.
     */
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { add("text \"" + text.getString() + "\"", x, y, ""); }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        add("texture " + texture, x, y, " region " + u + "," + v + " " + width + "x" + height);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) add("item " + stack, x, y, "");
    }
}
