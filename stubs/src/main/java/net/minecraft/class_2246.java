// Stand-in for Minecraft's Blocks (class_2246), registered under their ids.
package net.minecraft;

public class class_2246 {
    /**
     * Air is a plain block here; the game gives it its own air class.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10036 = register("fire", new class_4770(class_4970.class_2251.method_9637()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
