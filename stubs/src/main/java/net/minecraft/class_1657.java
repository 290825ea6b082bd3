// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public final Map<String, Integer> stats = new HashMap<>();
    public int field_7495;
    public boolean spectator;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    /** Touches the entities around it, as the game's player movement does. */
    @Override
    public void method_5773() {
        super.method_5773();
        // The game skips this for spectators and dead players; this stub touches entities
        // regardless.
        method_37908().method_8333(this, method_5829().method_1009(1.0, 0.5, 1.0), e -> true).forEach(e -> e.method_5694(this));
    }

    @Override
    protected float method_5751() { return 1.62F; }
    @Override
    public boolean method_7325() { return spectator; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return abilities.field_7477; }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7255(int experience) { field_7495 = Math.max(0, field_7495 + experience); }
    public void method_7259(String stat) { stats.merge(stat, 1, Integer::sum); }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().method_43128(this, method_23317(), method_23318(), method_23321(), sound, category, volume, pitch);
    }

    /** The first inventory stack that the ranged weapon takes as ammunition. */
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 ranged)) return class_1799.field_8037;
        // The game first checks the held stacks and gives a creative player an arrow when none is
        // found; this stub only scans the inventory.
        return inventory.stacks.stream().filter(ranged.method_19268()).findFirst().orElse(class_1799.field_8037);
    }
}
