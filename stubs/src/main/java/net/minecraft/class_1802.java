// Stand-in for Minecraft's Items (class_1802), registered under their ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8634 = register("ender_pearl"), field_8449 = register("ender_eye"),
        field_8777 = register("slime_ball"), field_8828 = register("slime_block"), field_8814 = register("fire_charge"),
        field_8894 = register("blaze_rod");

    private static class_1792 register(String id) {
        // These are plain items with blank settings; in the game they have their own classes, and
        // pearls stack to 16.
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
    }
}
