// Stand-in for Minecraft's World (class_1937): blocks, entities and a tick, with what the game would
// show or play recorded in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5819 random = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public record Particle(class_2394 type, class_243 pos, class_243 velocity, int count) {}
    public record Event(class_5712 event, class_2338 pos) {}
    public record Status(class_1297 entity, byte status) {}
    public record Explosion(class_1297 source, class_243 pos, float power) {}

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    /** The host's loop: ticks every entity, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return random; }

    public boolean method_8649(class_1297 entity) {
        // The same entity can be added twice here; the game refuses an entity whose UUID is
        // already in the world.
        return entities.add(entity);
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        // Dragon parts are not listed here, where the game adds the parts of any dragon it finds.
        return entities.stream().filter(e -> e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // This always succeeds, where the game returns false outside the build height or when the
        // state does not change.
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored, so no neighbour updates or client sync happen.
        return method_8501(pos, state);
    }

    public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
        // This only checks for air at the spot; the game instead checks that the block's collision
        // shape would not overlap entities.
        return method_8320(pos).method_26204() == class_2246.field_10124;
    }

    /** Walks the blocks along the segment: the first non-air one, with the face the ray entered by. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start, delta = context.end.method_1020(from);
        double[] a = {from.field_1352, from.field_1351, from.field_1350}, d = {delta.field_1352, delta.field_1351, delta.field_1350};
        int[] block = new int[3];
        double[] next = new double[3], step = new double[3];
        for (int i = 0; i < 3; i++) {
            block[i] = (int) Math.floor(a[i]);
            step[i] = Math.abs(1 / d[i]);
            next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? block[i] + 1 - a[i] : a[i] - block[i]) * step[i];
        }
        class_2350[][] entered = {{class_2350.field_11039, class_2350.field_11034}, {class_2350.field_11033, class_2350.field_11036}, {class_2350.field_11043, class_2350.field_11035}};
        int axis = Math.abs(d[0]) > Math.abs(d[1]) ? (Math.abs(d[0]) > Math.abs(d[2]) ? 0 : 2) : (Math.abs(d[1]) > Math.abs(d[2]) ? 1 : 2);
        class_2350 side = entered[axis][d[axis] > 0 ? 0 : 1];
        double t = 0;
        while (t <= 1) {
            class_2338 pos = new class_2338(block[0], block[1], block[2]);
            // Any non-air block counts as a full cube here; the game tests each block's shape as
            // the context asks.
            if (method_8320(pos).method_26204() != class_2246.field_10124) return new class_3965(from.method_1019(delta.method_1021(t)), side, pos, false);
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[i];
            next[i] += step[i];
            block[i] += d[i] > 0 ? 1 : -1;
            side = entered[i][d[i] > 0 ? 0 : 1];
        }
        return class_3965.method_17778(context.end, side, class_2338.method_49637(context.end.field_1352, context.end.field_1351, context.end.field_1350));
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_43129(class_1657 player, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_8406(class_2394 type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(type, new class_243(x, y, z), new class_243(vx, vy, vz), 1));
    }

    public void method_8466(class_2394 type, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(type, x, y, z, vx, vy, vz);
    }

    public void method_8421(class_1297 entity, byte status) { statuses.add(new Status(entity, status)); }
    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) { events.add(new Event(event, pos)); }
    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { events.add(new Event(event, pos)); }

    public void method_8454(class_1297 entity, class_1282 source, Object behavior, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        // This is only recorded; unlike the game's explosion, nothing is damaged, broken or set on
        // fire.
        explosions.add(new Explosion(entity, new class_243(x, y, z), power));
    }

    public enum class_7867 { field_40891 }
}
