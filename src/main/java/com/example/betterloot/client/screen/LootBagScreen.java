/*
 * Client screen for LootBagScreenHandler that draws a 176x166 panel from the vanilla dispenser
 * container texture, whose 3x3 grid lines up with the handler's slot positions, and centres the
 * title over it.
 */
package com.example.betterloot.client.screen;

import com.example.betterloot.screen.LootBagScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class LootBagScreen extends class_465<LootBagScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/gui/container/dispenser.png");

    public LootBagScreen(LootBagScreenHandler handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
        // These two values set the panel size; the draw code uses them for both centring and the
        // texture region.
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the title within the panel width rather than leaving it at a fixed left offset.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        // Centres the panel in the window: a 320x240 window gives x = (320-176)/2 = 72 and y =
        // (240-166)/2 = 37.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        ctx.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Order matters here: method_25420 draws before the super render so it lies underneath,
        // and method_2380 draws after it so its output sits on top.
        this.method_25420(ctx);
        super.method_25394(ctx, mouseX, mouseY, delta);
        this.method_2380(ctx, mouseX, mouseY);
    }
}
