// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

/**
 * No equals override; Minecraft's compounds compare by contents.
 */
public class class_2487 {
    final Map<String, Object> map = new HashMap<>();

    public boolean method_10545(String key) { return map.containsKey(key); }
    public void method_10566(String key, Object element) { map.put(key, element); }
    public class_2487 method_10562(String key) { return map.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_10577(String key) { return Boolean.TRUE.equals(map.get(key)); }
    public void method_10556(String key, boolean value) { map.put(key, value); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        map.forEach((k, v) -> copy.map.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }
}
