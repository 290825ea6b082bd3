// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338(class_2382 v) {
        this(v.method_10263(), v.method_10264(), v.method_10260());
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10093(class_2350 side) {
        return new class_2338(method_10263() + side.x, method_10264() + side.y, method_10260() + side.z);
    }

    public class_2338 method_10059(class_2382 v) {
        return new class_2338(method_10263() - v.method_10263(), method_10264() - v.method_10264(), method_10260() - v.method_10260());
    }
}
