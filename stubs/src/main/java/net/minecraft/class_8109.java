// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48796(String type, class_1297 attacker) { return new class_1282(type, attacker, attacker); }
    public class_1282 method_48797(String type, class_1297 source, class_1297 attacker) { return new class_1282(type, source, attacker); }
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282("thrown", source, attacker); }
    /**
     * Always explosion here; Minecraft uses player_explosion when both entities are set.
     */
    public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282("explosion", source, attacker); }
}
