// Stand-in for Minecraft's PacketByteBuf: enum ordinals, first in first out.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    private final ArrayDeque<Integer> data = new ArrayDeque<>();

    public void method_10817(Enum<?> value) { data.add(value.ordinal()); }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[data.remove()]; }
}
