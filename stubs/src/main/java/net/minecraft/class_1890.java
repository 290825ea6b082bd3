// Stand-in for Minecraft's EnchantmentHelper (class_1890); the stand-in has no enchantments, so
// there is nothing to apply.
package net.minecraft;

public class class_1890 {
    public static void method_8210(class_1309 user, class_1297 attacker) {}
    public static void method_8213(class_1309 user, class_1297 target) {}
}
