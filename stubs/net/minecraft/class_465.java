// Stand-in for Minecraft's HandledScreen and its Screen; draws into the DrawContext.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_2561 field_22785;
    protected class_327 field_22793 = new class_327();
    protected int field_2792 = 176, field_2779 = 166, field_25267 = 8, field_25268 = 6, field_2776, field_2800;
    public int field_22789, field_22790;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        field_2797 = handler;
        field_22785 = title;
    }

    protected abstract void method_2389(class_332 ctx, float delta, int mouseX, int mouseY);
    /**
     * Fills the whole screen once; Minecraft's background is a darkened gradient.
     */
    public void method_25420(class_332 ctx) { ctx.method_25294(0, 0, field_22789, field_22790); }

    public void method_25423(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /**
     * Draws only the background hook, slot items and title, without the player inventory label
     * Minecraft also draws.
     */
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_2389(ctx, delta, mouseX, mouseY);
        for (class_1735 s : field_2797.field_7761) ctx.method_51427(s.method_7677(), field_2776 + s.field_7873, field_2800 + s.field_7872);
        ctx.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 0x404040, false);
    }

    protected void method_2380(class_332 ctx, int mouseX, int mouseY) {
        for (class_1735 s : field_2797.field_7761) {
            int x = mouseX - field_2776 - s.field_7873, y = mouseY - field_2800 - s.field_7872;
            if (x >= 0 && x < 16 && y >= 0 && y < 16 && s.method_7681()) ctx.method_51446(field_22793, s.method_7677(), mouseX, mouseY);
        }
    }
}
