// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public record class_1282(String type, class_1297 source, class_1297 attacker) {
    public static class_1282 method_5532(class_1657 player) {
        return new class_1282("player", player, player);
    }
}
