// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> stacks = new ArrayList<>();

    public boolean method_7394(class_1799 stack) {
        // This appends the stack itself with no merging or slot limit, where the game fills
        // existing stacks and empties the inserted one.
        return !stack.method_7960() && stacks.add(stack);
    }

    public void method_7378(class_1799 stack) {
        stacks.removeIf(s -> s == stack);
    }
}
