/*
 * Charges while held and, on release with enough charge, fires three MagicMissileEntity at the
 * first class_1309 along the user's view within 36.6 blocks and not past the first block hit.
 * Starting needs field_7477 or at least 3 in field_7495. Charge is getPullProgress over the ticks
 * held, counted against method_7881's 72000, and it scales missile power up to 4. A shot spends 3
 * through method_7255 unless field_7477 holds, applies method_7956, and calls method_7906 with 50
 * for users without method_7337.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.entity.MagicMissileEntity;

import java.util.ArrayList;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3966;

public class SpellcastingStaffItem extends class_1792
{
    /**
     * Accepts only class_1309 instances, so casting the entity hit to class_1309 always holds.
     */
    public static final Predicate<class_1297> VALID_ENTITY = entity -> entity instanceof class_1309;

    public SpellcastingStaffItem(class_1792.class_1793 settings)
    {
        super(settings);
    }

    public int method_7881(class_1799 stack) {
        // Remaining use ticks count down from this value, so ticks held are 72000 minus the
        // remainder.
        return 72000;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand)
    {
        class_1799 itemStack = user.method_5998(hand);
        boolean hasXP = user.field_7495 >= 3;
        // The double negation equals field_7477 || hasXP; otherwise the use fails without
        // starting.
        if (!(!user.method_31549().field_7477 && !hasXP)) {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        } else
            return class_1271.method_22431(itemStack);
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks)
    {
        if (user instanceof class_1657 playerEntity) {
            boolean userHasCreative = playerEntity.method_31549().field_7477;
            boolean hasXP = playerEntity.field_7495 >= 3;
            if (hasXP || userHasCreative) {
                int useTicks = this.method_7881(stack) - remainingUseTicks;
                float pullProgress = getPullProgress(useTicks);

                // Below 0.1 nothing happens: 2 ticks held give (0.01 + 0.2) / 3 = 0.07, while 3
                // give about 0.1075, so at least 3 ticks are needed.
                if (!(pullProgress < 0.1)) {
                    int xpCost = -3;
                    // Targeting and spawning run only when field_9236 is false; the sound and the
                    // method_7259 call after this block run in either case unless the
                    // missing-target return comes first.
                    if (!world.field_9236) {
                        double range = 36.6;
                        float tickDelta = 1.0F;
                        class_243 playerCamPos = playerEntity.method_5836(tickDelta);
                        class_243 lookDir = playerEntity.method_5828(tickDelta);
                        class_243 endPos = playerCamPos.method_1031(lookDir.field_1352 * range, lookDir.field_1351 * range, lookDir.field_1350 * range);
                        class_239 blockResult = world.method_17742(
                            new class_3959(playerCamPos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, playerEntity)
                        );
                        class_243 startPoint = playerEntity.method_19538().method_1031(0, 1.6f, 0);
                        // The distance to the block hit is measured from startPoint, the position
                        // raised 1.6, not from the method_5836 origin used for the ray.
                        double distanceToBlockSq = blockResult != null
                            ? blockResult.method_17784().method_1025(startPoint)
                            : Double.POSITIVE_INFINITY;
                        class_243 rotationVec = playerEntity.method_5828(1.0F);
                        // Caps the entity search at the nearer of the full range and the block: a
                        // block 10 away gives 100 against 1339.56, so entities past it are
                        // ignored.
                        double effectiveRangeSq = Math.min(range * range, distanceToBlockSq);
                        class_243 endPoint = startPoint.method_1031(
                            rotationVec.field_1352 * range,
                            rotationVec.field_1351 * range,
                            rotationVec.field_1350 * range
                        );
                        // The search box is the user's box stretched by the look vector times
                        // range and grown by 1 on each axis.
                        class_238 box = playerEntity.method_5829()
                            .method_18804(rotationVec.method_1021(range))
                            .method_1009(1.0, 1.0, 1.0);
                        class_3966 entityHitResult = class_1675.method_18075(playerEntity, startPoint, endPoint, box, VALID_ENTITY, effectiveRangeSq);

                        // Without a target the method returns before any cost, method_7956, sound
                        // or stat is applied.
                        if (entityHitResult == null) {
                            return;
                        }

                        ArrayList<MagicMissileEntity> missiles = new ArrayList<>();
                        // All three start at the user's position with the same target and a power
                        // of pullProgress × 4, at most 4.0.
                        for (byte missileIndex = 0; missileIndex < 3; ++missileIndex) {
                            missiles.add(
                                new MagicMissileEntity(
                                    world,
                                    user.method_23317(), user.method_23318(), user.method_23321(),
                                    (class_1309) entityHitResult.method_17782(), pullProgress * 4.0f
                                )
                            );
                        }

                        // Rotating by π/4 first and then by −π/4 after each missile gives offsets
                        // of +45°, 0° and −45° about method_1024's axis; each missile is placed 3
                        // units along its direction and 1.6 up.
                        lookDir = lookDir.method_1024((float) Math.PI / 4f);
                        for (MagicMissileEntity missile : missiles) {
                            missile.method_7432(user);
                            missile.method_5784(class_1313.field_6308, lookDir.method_1029().method_1021(3).method_1031(0, 1.6f, 0));

                            lookDir = lookDir.method_1024((float) -Math.PI / 4f);
                            world.method_8649(missile);
                        }
                        stack.method_7956(1, playerEntity, p -> p.method_20236(playerEntity.method_6058()));
                        if (hasXP && !playerEntity.method_31549().field_7477) {
                            playerEntity.method_7255(xpCost);
                        }
                        if (!playerEntity.method_7337()) {
                            playerEntity.method_7357().method_7906(this, 50);
                        }
                    }
                    // Pitch is 1 / (random × 0.4 + 1.2) plus half the charge; at full charge with
                    // a zero random value it is about 0.833 + 0.5 = 1.333.
                    world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_21942, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                    playerEntity.method_7259(class_3468.field_15372.method_14956(this));
                }
            }
        }
    }

    /**
     * Seconds held s give (s² + 2s) / 3, capped at 1: 10 ticks give (0.25 + 1) / 3 ≈ 0.417, and 20
     * ticks give exactly 1.
     */
    public static float getPullProgress(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    public boolean method_7846() {
        return true;
    }
}
