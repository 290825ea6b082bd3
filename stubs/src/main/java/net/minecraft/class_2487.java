// Stand-in for Minecraft's NbtCompound (class_2487): keys to values, nested elements included.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_25927(String key, UUID value) { values.put(key, value); }
    /**
     * Only a stored Float is read here. Minecraft converts any stored number, whereas here an int
     * gives 0.
     */
    public float method_10583(String key) { return values.get(key) instanceof Float f ? f : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public double method_10574(String key) { return values.get(key) instanceof Double d ? d : 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /** The stored list, or a new one that is not stored when there is none. */
    public class_2499 method_10554(String key, int type) {
        // The type argument is ignored. Minecraft gives a new empty list when the stored list
        // holds another element type.
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 element ? element.method_10707() : value));
        return copy;
    }
}
