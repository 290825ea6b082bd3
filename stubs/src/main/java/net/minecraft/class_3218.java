// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.UUID;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid) && !e.method_31481()).findFirst().orElse(null);
    }

    public int method_14199(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, new class_243(x, y, z), new class_243(dx, dy, dz), count));
        // Returns count; Minecraft returns how many players received the particles.
        return count;
    }
}
