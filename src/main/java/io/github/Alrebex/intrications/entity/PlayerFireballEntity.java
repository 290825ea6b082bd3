/*
 * Fireball built from an owner, a velocity and an explosion power; it passes itself to method_7432
 * on hitting a class_1571 and ends once field_6012 passes 1200.
 */
package io.github.Alrebex.intrications.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1571;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3966;

public class PlayerFireballEntity extends class_1674 {

    public PlayerFireballEntity(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
        super(world, owner, velocity.field_1352, velocity.field_1351, velocity.field_1350, explosionPower);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {

        if (entityHitResult.method_17782() instanceof class_1571) {
            // Done before the base hit handling runs.
            method_7432(this);
        }

        super.method_7454(entityHitResult);
    }

    @Override
    public void method_5773() {

        super.method_5773();

        age();

    }

    public void age() {

        // The check is strictly above 1200, so 1201 is the first value that ends it; age runs
        // after each base tick.
        if (this.field_6012 > 1200) {
            method_31472();
        }

    }

}
