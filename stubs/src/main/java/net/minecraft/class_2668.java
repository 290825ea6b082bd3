// Stand-in for Minecraft's GameStateChangeS2CPacket (class_2668).
package net.minecraft;

public record class_2668(class_5402 reason, float value) implements class_2596<Object> {
    public static final class_5402 field_25651 = new class_5402();

    public static class class_5402 {
    }
}
