// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public T method_10223(class_2960 id) { return entries.get(id); }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Overwrites a duplicate id; Minecraft's registry throws instead.
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }
}
