// Stand-in for Minecraft's Properties (class_2741): a property is its name.
package net.minecraft;

public class class_2741 {
    public static final String field_12548 = "lit";
}
