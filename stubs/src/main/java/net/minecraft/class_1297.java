// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static final class_8109 DAMAGE_SOURCES = new class_8109();
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_5819 random = new class_5819();
    private class_243 pos = new class_243(0, 0, 0), velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private UUID uuid = UUID.randomUUID();
    private int fireTicks;
    private boolean removed;
    public float field_5982;
    public int field_6008, field_6012;
    public boolean noClip, noGravity, sneaking, invisible, silent;
    public class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Only the age counter and the fire countdown advance here, unlike Minecraft's entity tick,
     * which also handles fire damage, water, lava and portals.
     */
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5694(class_1657 player) {}
    public void method_5711(byte status) {}

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return DAMAGE_SOURCES; }
    public class_5819 method_5962() { return random; }
    public UUID method_5667() { return uuid; }
    public String method_5845() { return uuid.toString(); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    public boolean method_7325() { return false; }
    public boolean method_5715() { return sneaking; }
    public boolean method_5767() { return invisible; }
    public boolean method_5756(class_1657 player) { return !player.method_7325() && method_5767(); }
    public boolean method_5701() { return silent; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public void method_5665(class_2561 name) { customName = name; }

    public boolean method_5753() { return type.fireImmune; }
    public boolean method_5809() { return !method_5753() && fireTicks > 0; }
    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
    /**
     * Adds the delta with no collision checks, unlike Minecraft, where movement stops at blocks.
     */
    public void method_5784(class_1313 type, class_243 delta) { pos = pos.method_1019(delta); }
    public class_2338 method_24515() { return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_5828(float tickDelta) { return class_243.method_1030(pitch, yaw); }

    public float method_17682() { return type.height; }
    protected float method_5751() { return method_17682() * 0.85F; }
    public double method_23320() { return pos.field_1351 + method_5751(); }
    public class_243 method_33571() { return new class_243(pos.field_1352, method_23320(), pos.field_1350); }
    public class_243 method_5836(float tickDelta) { return method_33571(); }
    public double method_23322(double scale) { return pos.field_1352 + type.width * (2 * random.nextDouble() - 1) * scale; }
    public double method_23325(double scale) { return pos.field_1350 + type.width * (2 * random.nextDouble() - 1) * scale; }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(pos.method_1025(other.pos)); }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + method_17682(), pos.field_1350 + w);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, class_3419.field_15254, volume, pitch);
    }

    public void method_43077(class_3414 sound) { method_5783(sound, 1.0F, 1.0F); }

    /**
     * Unlike Minecraft, no pickup delay is set on the new item entity.
     */
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, pos.field_1352, pos.field_1351 + yOffset, pos.field_1350, stack);
        world.method_8649(item);
        return item;
    }

    public class_1542 method_5706(class_1792 item) { return method_5699(new class_1799(item), 0); }

    /**
     * Writes only the UUID and separate X, Y and Z doubles, unlike Minecraft, which stores
     * position as a Pos list along with motion, rotation and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        method_23327(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
}
