/*
 * Holds the mod's config values, created once through QuiltConfig with the mod id as both family
 * and id; other code reads them through INSTANCE.
 */
package io.github.Alrebex.intrications;

import org.quiltmc.config.api.ReflectiveConfig;
import org.quiltmc.config.api.values.TrackedValue;
import org.quiltmc.loader.api.config.v2.QuiltConfig;

/**
 * Read from config/intrications/intrications.toml.
 */
public class IntricationsConfig extends ReflectiveConfig {

    public static final IntricationsConfig INSTANCE = QuiltConfig.create(Intrications.MOD_ID, Intrications.MOD_ID, IntricationsConfig.class);

    public final TrackedValue<Integer> maximumSlimeSize = value(4);
    /**
     * Default 3; FireStaffTest writes 5 to the file and expects explosions of power 5.
     */
    public final TrackedValue<Integer> fireStaffMaxExplosionPower = value(3);

}
