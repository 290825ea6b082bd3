// Stand-in for Minecraft's ProjectileUtil (class_1675).
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_1675 {
    /** The nearest other entity in the box that the predicate takes and the segment passes through. */
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        class_3966 nearest = null;
        double best = maxSquaredDistance;
        for (class_1297 other : entity.method_37908().method_8333(entity, box, predicate)) {
            // Minecraft expands each box by 0.3; not here.
            Optional<class_243> hit = other.method_5829().method_992(start, end);
            if (hit.isPresent() && start.method_1025(hit.get()) < best) {
                best = start.method_1025(hit.get());
                nearest = new class_3966(other, hit.get());
            }
        }
        return nearest;
    }
}
