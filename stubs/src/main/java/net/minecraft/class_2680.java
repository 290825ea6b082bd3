// Stand-in for Minecraft's BlockState (class_2680): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<String, Comparable<?>> properties) {
    public class_2248 method_26204() {
        return block;
    }

    /**
     * An unknown property is added here; Minecraft throws instead.
     */
    public class_2680 method_11657(String property, Comparable<?> value) {
        Map<String, Comparable<?>> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    boolean isLit() {
        return Boolean.TRUE.equals(properties.get(class_2741.field_12548));
    }
}
