/*
 * Advancement trigger with no conditions of its own under the id useless_projectile. Deserializing
 * builds a Conditions from the player predicate alone. trigger hands method_22510 a test that
 * returns true for every Conditions, so any advancement that uses this id is granted when it is
 * called.
 */
package io.github.Alrebex.intrications.criterion;

import com.google.gson.JsonObject;

import net.minecraft.class_184;
import net.minecraft.class_195;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5257;
import net.minecraft.class_5258;

/**
 * Advancement criterion with no extra conditions, granted whenever it is triggered.
 */
public class UselessProjectileCriterion extends class_4558<UselessProjectileCriterion.Conditions> {

    static final class_2960 ID = new class_2960("intrications", "useless_projectile");

    @Override
    protected Conditions method_27854(JsonObject obj, class_5258 playerPredicate, class_5257 predicateDeserializer) {
        return new Conditions(playerPredicate);
    }

    public class_2960 method_794() {
        return ID;
    }

    /**
     * There is nothing to check, so each listening Conditions passes.
     */
    public void trigger(class_3222 player) {
        super.method_22510(player, (conditions) -> {
            return true;
        });
    }

    public class_184 method_795(JsonObject object, class_5257 deserializer) {
        return super.method_27853(object, deserializer);
    }

    public static class Conditions extends class_195 {

        public Conditions(class_5258 playerPredicate) {
            // Ties these conditions to ID, so they are read back under this criterion.
            super(UselessProjectileCriterion.ID, playerPredicate);
        }

    }

}
