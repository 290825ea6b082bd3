package io.github.Alrebex.intrications;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.quiltmc.loader.api.ModContainer;

/**
 * The host's part in the tests: the mod started, and a server world with a player and mobs in it.
 */
final class Game {

    static {
        // Static, so the mod starts once per JVM before any test builds items or entities. The
        // register methods only force class loading, so a second call would add nothing.
        new Intrications().onInitialize(new ModContainer() {});
    }

    final class_3218 world = new class_3218();
    /**
     * Spawned at the centre of block 0,0,0.
     */
    final class_3222 player = spawn(new class_3222(world), 0.5, 0, 0.5);

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_23327(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        return spawn(type.method_5883(world), x, y, z);
    }

    class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** Uses the held item, holds it for the ticks given and releases it; the use's result. */
    class_1269 charge(int ticks) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // The result comes from the use itself, before any ticks pass or the item is released.
        class_1269 result = stack.method_7909().method_7836(world, player, class_1268.field_5808).result();
        tick(ticks);
        player.method_6075();
        return result;
    }

}
