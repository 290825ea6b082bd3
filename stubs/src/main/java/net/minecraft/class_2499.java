// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public String method_10608(int index) {
        // A bad index throws here; Minecraft's NbtList returns an empty string.
        return get(index) instanceof class_2519 string ? string.value() : "";
    }

    public class_2520 method_10536(int index) {
        return remove(index);
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(element.method_10707()));
        return copy;
    }
}
