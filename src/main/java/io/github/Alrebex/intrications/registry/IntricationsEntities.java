/*
 * Registers the mod's three entity types when the class loads, and keeps each one in a static
 * field. Every type goes through the same private helper, so it gets the same spawn group, a
 * hitbox from the given sizes and an id in the mod namespace.
 */
package io.github.Alrebex.intrications.registry;

import io.github.Alrebex.intrications.Intrications;
import io.github.Alrebex.intrications.entity.MagicMissileEntity;
import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.entity.SlimeballEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class IntricationsEntities {

    public static final class_1299<MagicMissileEntity> MAGIC_MISSILE = register("magic_missile", MagicMissileEntity::new, 0.5F, 0.5F);
    public static final class_1299<MineEntity> MINE = register("mine", MineEntity::new, 0.5F, 0.5F);
    /**
     * The slimeball box is half the size of the other two: 0.25 by 0.25 instead of 0.5 by 0.5.
     */
    public static final class_1299<SlimeballEntity> SLIMEBALL = register("slimeball", SlimeballEntity::new, 0.25F, 0.25F);

    /**
     * Loading this class registers the entity types above.
     */
    public static void register() {}

    /**
     * Builds the type from factory with spawn group class_1311.field_17715, sizes it to width by
     * height, builds it with name as key, then registers it under
     * Intrications.getIdentifier(name).
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, Intrications.getIdentifier(name),
            class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(width, height).method_5905(name));
    }

}
