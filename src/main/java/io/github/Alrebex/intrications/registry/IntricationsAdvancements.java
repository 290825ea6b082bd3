/*
 * Creates one instance of each of the four custom criteria and passes it to class_174.method_767
 * while the class loads. The returned instances stay in static fields, so game code can call their
 * trigger methods.
 */
package io.github.Alrebex.intrications.registry;

import io.github.Alrebex.intrications.criterion.ArtificialInflationCriterion;
import io.github.Alrebex.intrications.criterion.MagicMissileCriterion;
import io.github.Alrebex.intrications.criterion.TchaikovskyNoCriterion;
import io.github.Alrebex.intrications.criterion.UselessProjectileCriterion;

import net.minecraft.class_174;

public class IntricationsAdvancements {

    /**
     * method_767 returns the instance it was given, so the field holds the registered criterion
     * that must be triggered.
     */
    public static final MagicMissileCriterion MAGIC_MISSILE = class_174.method_767(new MagicMissileCriterion());
    public static final ArtificialInflationCriterion ARTIFICIAL_INFLATION = class_174.method_767(new ArtificialInflationCriterion());
    public static final UselessProjectileCriterion USELESS_PROJECTILE = class_174.method_767(new UselessProjectileCriterion());
    public static final TchaikovskyNoCriterion TCHAIKOVSKY_NO = class_174.method_767(new TchaikovskyNoCriterion());

    /**
     * Loading this class registers the criteria above.
     */
    public static void register() {}

}
