// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public int method_43048(int bound) { return nextInt(bound); }
    public float method_43057() { return nextFloat(); }
}
