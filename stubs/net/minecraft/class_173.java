// Stand-in for Minecraft's LootContextTypes, as names.
package net.minecraft;

public class class_173 {
    public static final String field_1179 = "chest", field_1173 = "entity";
}
