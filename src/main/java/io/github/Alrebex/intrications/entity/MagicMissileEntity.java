/*
 * Projectile that chases one living target: each server tick it re-aims its motion toward the
 * target with length speed and calls method_31472 once the target is missing or dead. Only a hit
 * on that exact target deals damage, scaled by velocity, with a random crit bonus, fire and an
 * effect. Speed and the target UUID go to NBT, and the UUID is resolved on load and again on later
 * server ticks while unresolved.
 */
package io.github.Alrebex.intrications.entity;

import io.github.Alrebex.intrications.registry.IntricationsAdvancements;
import io.github.Alrebex.intrications.registry.IntricationsEntities;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2487;
import net.minecraft.class_2668;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class MagicMissileEntity extends class_1665 {

    /**
     * Live target reference; targetUuid keeps the id read from NBT so a target not found at load
     * can be resolved later.
     */
    private class_1309 target;
    private UUID targetUuid;
    private float speed;
    public static final float MAX_SPEED = 4.0f;

    public MagicMissileEntity(class_1299<? extends MagicMissileEntity> entityType, class_1937 world) {
        super(entityType, world);
        method_7444(class_3417.field_21942);
        method_5875(true);
        method_7438(0.9f);
    }

    public MagicMissileEntity(class_1937 world, double x, double y, double z, class_1309 target, float speed) {
        super(IntricationsEntities.MAGIC_MISSILE, world);
        method_23327(x, y, z);
        method_7444(class_3417.field_21942);
        method_5875(true);
        this.target = target;
        this.speed = speed;
        method_7438(0.9f);

    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10548("int$speed", speed);
        // Assumes a target or a loaded target UUID; an entity made by the type-only constructor
        // with neither would fail here.
        nbt.method_25927("int$target", target != null ? target.method_5667() : targetUuid);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        speed = nbt.method_10583("int$speed");
        targetUuid = nbt.method_25926("int$target");
        if (method_37908() instanceof class_3218 server) {
            target = (class_1309) server.method_14190(targetUuid);
        }
    }

    @Override
    public void method_5773() {

        super.method_5773();

        if (method_37908() instanceof class_3218 server) {

            // A target not yet in the world when the missile was loaded is looked up again.
            if (target == null && targetUuid != null) target = (class_1309) server.method_14190(targetUuid);
            if (target == null || target.method_29504()) {
                method_31472();
                return;
            }

            if (!(target instanceof class_1510)) {
                // Offset from the missile's position to the target's method_33571, normalized and
                // multiplied by speed, so the new motion's length equals speed.
                method_18799(target.method_33571().method_1020(method_19538()).method_1029().method_1021(speed));
            } else if (target instanceof class_1510 dragon) {
                method_18799(dragon.field_7017.method_19538().method_1031(0, dragon.field_7017.method_17682(), 0).method_1020(method_19538()).method_1029().method_1021(speed));
            }
            // Below distance 2.0 the motion is scaled by distance / 2; for example, a target 1.0
            // away halves it, easing the final approach.
            if (method_5739(target) < 2.0) {
                method_18799(method_18798().method_1021(method_5739(target) / 2.0));
            }
            // When the block at the missile's position is field_10124, method_7433(false) clears
            // what a block hit's method_7433(true) set.
            if (method_37908().method_8320(method_24515()).method_26204().equals(class_2246.field_10124)) {
                method_7433(false);
            }
        }
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        return false;
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {

        class_1297 target = entityHitResult.method_17782();
        // A hit on any entity other than the tracked target returns here with no damage or effect.
        if (!target.equals(this.target)) {
            return;
        }
        float velLength = (float) method_18798().method_1033();
        // Velocity length times method_7448, held within 0..Integer.MAX_VALUE, becomes an int; for
        // example, a length of 4.0 and a factor of 2.0 give 8.
        int damage = class_3532.method_15384(class_3532.method_15350(velLength * method_7448(), 0.0D, Integer.MAX_VALUE));
        if (method_7443()) {
            // With damage 8 the bound passed to method_43048 is 8 / 2 + 2 = 6; the sum is capped
            // at Integer.MAX_VALUE in long arithmetic before the cast back to int.
            long critDmgIncrease = method_5962().method_43048(damage / 2 + 2);
            damage = (int) Math.min((long) damage + critDmgIncrease, Integer.MAX_VALUE);
        }
        class_1297 owner = method_24921();
        class_1282 damageSource;
        if (owner == null) {
            damageSource = method_48923().method_48796(class_8111.field_42349, this);
        } else {
            damageSource = method_48923().method_48797(class_8111.field_42349, this, owner);
            if (owner instanceof class_1309 livingOwner) {
                livingOwner.method_6114(target);
            }
        }

        boolean isEnderman = target.method_5864() == class_1299.field_6091;
        // Saved before method_5639 may change it, so the failed-damage branch can put it back.
        int fireTicks = target.method_20802();
        if (method_5809() && !isEnderman) {
            target.method_5639(5);
        }

        target.field_6008 = 0;

        // The true branch runs the hit effects; on false the fire value is restored, the motion is
        // reversed and scaled by -0.1, and the missile turns 180 degrees.
        if (target.method_5643(damageSource, damage)) {

            if (target instanceof class_1309 livingEntity) {

                if (!method_37908().field_9236 && owner instanceof class_1309 livingOwner) {
                    class_1890.method_8210(livingEntity, owner);
                    class_1890.method_8213(livingOwner, livingEntity);
                }

                livingEntity.method_37222(new class_1293(class_1294.field_5912, 20, 1, false, false, false), owner);
                method_7450(livingEntity);

                if (owner != null && livingEntity != owner && livingEntity instanceof class_1657 && owner instanceof class_3222 player && !method_5701()) {
                    player.field_13987.method_14364(new class_2668(class_2668.field_25651, 0.0F));
                }
            }

            method_5783(method_20011(), 1.0F, 1.2F / (method_5962().method_43057() * 0.2F + 0.9F));

            if (method_7447() <= 0) {
                method_31472();
            }

        } else {
            target.method_20803(fireTicks);
            method_18799(method_18798().method_1021(-0.1));
            method_36456(method_36454() + 180.0F);
            field_5982 += 180.0F;
            // On the server, once method_1027 of the reversed motion falls below 1.0E-7 the
            // missile ends, first calling method_5699 when field_7572 matches.
            if (!method_37908().field_9236 && method_18798().method_1027() < 1.0E-7) {
                if (field_7572 == class_1666.field_7593) {
                    method_5699(method_7445(), 0.1F);
                }
                method_31472();
            }
        }

        // This check sits outside the damage branch, so a dead target triggers the advancement
        // even after a hit that dealt nothing.
        if (owner instanceof class_3222 player && this.target.method_29504()) {
            IntricationsAdvancements.MAGIC_MISSILE.trigger(player);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // A missing or dead target ends the missile before the base block handling; a living one
        // gets only method_7433(true), which the tick clears again.
        if (target == null || target.method_29504()) {
            method_31472();
            super.method_24920(blockHitResult);
        } else if (target != null && target.method_5805()) {
            method_7433(true);
        }
    }

}
