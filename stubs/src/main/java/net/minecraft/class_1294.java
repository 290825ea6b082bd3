// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    /**
     * Minecraft holds an effect object here, not a string.
     */
    public static final String field_5912 = "glowing";
}
