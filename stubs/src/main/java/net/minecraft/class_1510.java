// Stand-in for Minecraft's EnderDragonEntity (class_1510).
package net.minecraft;

public class class_1510 extends class_1309 {
    public final class_1508 field_7017;

    public class_1510(class_1299<? extends class_1510> type, class_1937 world) {
        super(type, world);
        // The game's dragon builds eight parts; this stub makes one, of height 1.
        field_7017 = new class_1508(this, 1.0F);
    }
}
