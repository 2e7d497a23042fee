// Stand-in for Minecraft's LootContextParameters, as names.
package net.minecraft;

public class class_181 {
    public static final String field_1226 = "this_entity", field_24424 = "origin", field_1233 = "last_damage_player";
}
