// Stand-in for Minecraft's Criteria (class_174): criteria kept by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_174 {
    public static final Map<class_2960, class_179<?>> VALUES = new LinkedHashMap<>();
    public static final class_4711 field_1191 = method_767(new class_4711());

    public static <T extends class_179<?>> T method_767(T criterion) {
        VALUES.put(criterion.method_794(), criterion);
        return criterion;
    }
}
