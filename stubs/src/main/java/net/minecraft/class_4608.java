// Stand-in for Minecraft's OverlayTexture (class_4608).
package net.minecraft;

public class class_4608 {
    public static int method_23624(float u, boolean hurt) {
        return (int) (u * 15.0F) | (hurt ? 3 : 10) << 16;
    }
}
