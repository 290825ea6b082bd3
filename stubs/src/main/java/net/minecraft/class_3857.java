// Stand-in for Minecraft's ThrownItemEntity (class_3857).
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        super(type, x, y, z, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    public void method_16940(class_1799 item) { this.item = item.method_7972(); }
    public class_1799 method_16943() { return item; }
    /**
     * An empty stack stays empty here; Minecraft substitutes the default item.
     */
    @Override
    public class_1799 method_7495() { return item; }
}
