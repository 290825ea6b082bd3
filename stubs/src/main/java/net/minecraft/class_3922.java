// Stand-in for Minecraft's CampfireBlock (class_3922).
package net.minecraft;

public class class_3922 extends class_2248 {
    public class_3922(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_30035(class_2680 state) {
        // Skips the waterlogged check that Minecraft also makes.
        return state.method_26204() instanceof class_3922 && !state.isLit();
    }
}
