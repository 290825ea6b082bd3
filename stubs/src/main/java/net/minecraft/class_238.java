// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

import java.util.Optional;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_243 a, class_243 b) {
        this(Math.min(a.field_1352, b.field_1352), Math.min(a.field_1351, b.field_1351), Math.min(a.field_1350, b.field_1350),
            Math.max(a.field_1352, b.field_1352), Math.max(a.field_1351, b.field_1351), Math.max(a.field_1350, b.field_1350));
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public class_238 method_1014(double d) {
        return method_1009(d, d, d);
    }

    public class_238 method_18804(class_243 v) {
        return new class_238(minX + Math.min(v.field_1352, 0), minY + Math.min(v.field_1351, 0), minZ + Math.min(v.field_1350, 0),
            maxX + Math.max(v.field_1352, 0), maxY + Math.max(v.field_1351, 0), maxZ + Math.max(v.field_1350, 0));
    }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** Where the segment from..to first meets this box, if it does. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (a[i] < lo[i] || a[i] > hi[i]) return Optional.empty();
                continue;
            }
            double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // A segment that starts inside the box gives its start point here; the game's box raycast
        // finds no hit then, because it only tests faces the segment enters.
        return enter > exit ? Optional.empty() : Optional.of(from.method_1031(d[0] * enter, d[1] * enter, d[2] * enter));
    }
}
