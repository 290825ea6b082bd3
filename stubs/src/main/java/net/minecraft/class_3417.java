// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14788 = new class_3414(), field_14879 = new class_3414(), field_14970 = new class_3414(),
        field_15095 = new class_3414(), field_15142 = new class_3414(), field_15145 = new class_3414(), field_21942 = new class_3414();
    public static final class_6880<class_3414> field_14725 = new class_6880<>(new class_3414());
}
