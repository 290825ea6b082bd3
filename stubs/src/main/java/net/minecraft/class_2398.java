// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11218 = new class_2394(), field_11201 = new class_2394(), field_11203 = new class_2394(),
        field_11207 = new class_2394(), field_11246 = new class_2394(), field_28479 = new class_2394();
}
