// Stand-in for Minecraft's DamageTypes (class_8111).
package net.minecraft;

/**
 * A plain string here, unlike Minecraft, where this is a damage type registry key.
 */
public class class_8111 {
    public static final String field_42349 = "magic";
}
