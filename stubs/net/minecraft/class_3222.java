// Stand-in for Minecraft's ServerPlayerEntity; keeps what the open-screen packet carries.
package net.minecraft;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    public class_2561 openedTitle;
    public class_2540 openingData;
    private int syncId;

    public class_3222(class_3218 world) { super(world); }

    public void method_17355(class_3908 factory) {
        if (field_7512 != null) method_7346();
        // Ids never wrap; Minecraft cycles them through 1 to 100.
        field_7512 = factory.createMenu(++syncId, method_31548(), this);
        openedTitle = factory.method_5476();
        openingData = new class_2540();
        if (factory instanceof ExtendedScreenHandlerFactory extended) extended.writeScreenOpeningData(this, openingData);
    }
}
