package io.github.Alrebex.intrications.util;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Raycasting helper that takes a fixed reach instead of relying on the caller's.
 */
public class ItemModified {

    /**
     * The block hit along the player's look from the eyes, up to maxDistance blocks; past that, a
     * miss at the end of the look.
     */
    public static class_3965 raycast(class_1937 world, class_1657 player, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, double maxDistance) {
        class_243 eyes = player.method_33571();
        // Partial tick 1.0 takes the current rotation rather than one between ticks.
        class_243 look = player.method_5828(1.0F);
        // End point is eyes plus look times maxDistance; looking along +z with eyes at z 0.5 and
        // maxDistance 5 gives z 5.5.
        class_243 end = eyes.method_1031(look.field_1352 * maxDistance, look.field_1351 * maxDistance, look.field_1350 * maxDistance);
        return world.method_17742(new class_3959(eyes, end, shapeType, fluidHandling, player));
    }

}
