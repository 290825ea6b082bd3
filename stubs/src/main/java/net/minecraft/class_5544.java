// Stand-in for Minecraft's CandleBlock (class_5544).
package net.minecraft;

public class class_5544 extends class_2248 {
    public class_5544(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_31630(class_2680 state) {
        // Skips the waterlogged check that Minecraft also makes.
        return state.method_26204() instanceof class_5544 && !state.isLit();
    }
}
