// Stand-in for Minecraft's AbstractFireBlock (class_4770): fire goes where the spot is air.
package net.minecraft;

public class class_4770 extends class_2248 {
    public class_4770(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_30032(class_1937 world, class_2338 pos, class_2350 direction) {
        return world.method_8320(pos).method_26204() == class_2246.field_10124;
    }

    public static class_2680 method_24416(class_1937 world, class_2338 pos) {
        // Always plain fire here; Minecraft may give soul fire.
        return class_2246.field_10036.method_9564();
    }
}
