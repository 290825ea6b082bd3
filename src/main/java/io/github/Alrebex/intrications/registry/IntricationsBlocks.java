package io.github.Alrebex.intrications.registry;

import io.github.Alrebex.intrications.Intrications;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registered once, when this class loads, under the mod's "airy_slime" id with default block
 * settings.
 */
public class IntricationsBlocks {

    /**
     * Placed where a slimeball lands.
     */
    public static final class_2248 AIRY_SLIME = class_2378.method_10230(class_7923.field_41175, Intrications.getIdentifier("airy_slime"), new class_2248(class_4970.class_2251.method_9637()));

    /**
     * Loading this class registers the block above.
     */
    public static void register() {}

}
