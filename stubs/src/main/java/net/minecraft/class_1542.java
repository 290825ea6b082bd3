// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        method_23327(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    /** Any damage destroys it. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The game's item entity instead has 5 health and ignores sources it is immune to.
        if (method_31481()) return false;
        method_31472();
        stack.method_7909().method_33261(this);
        return true;
    }
}
