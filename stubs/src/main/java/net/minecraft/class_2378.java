// Stand-in for Minecraft's Registry (class_2378): ids to values and back.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null, where the game's item and block registries fall back to air.
     */
    public T method_10223(class_2960 id) { return values.get(id); }
    public class_2960 method_10221(T value) { return ids.get(value); }
    public Set<class_2960> method_10235() { return values.keySet(); }
}
