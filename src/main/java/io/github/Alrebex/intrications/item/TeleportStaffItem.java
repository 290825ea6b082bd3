/*
 * Charges while held and, on release, casts a ray whose length grows with the square of the
 * charge, then moves the player with method_6082 to the block beside the hit face. Use needs
 * field_7477 or a non-empty stack from method_18808, which the class_1811 side gets as FUEL_ITEM
 * through method_19268. Only a successful move uses up fuel from that stack and applies
 * method_7956 to the staff. Particles, sound and the stat follow any release past the charge
 * threshold that has fuel or field_7477.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.util.ItemModified;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5150;

public class TeleportStaffItem extends class_1811 implements class_5150
{
    public static final Predicate<class_1799> FUEL_ITEM = itemStack -> itemStack.method_31574(class_1802.field_8634);
    public static final int MAX_DISTANCE = 96;

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient)
    {
        // Repair needs a stack that passes method_7986 and a field_8449 ingredient.
        return stack.method_7986() && ingredient.method_31574(class_1802.field_8449);
    }

    public TeleportStaffItem(class_1792.class_1793 settings)
    {
        super(settings);
    }

    public Predicate<class_1799> method_19268()
    {
        return FUEL_ITEM;
    }

    public int method_24792()
    {
        return MAX_DISTANCE;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 100;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand)
    {
        // When method_8608 is true the result is method_22430 with no fuel check.
        if (!world.method_8608()) {
            class_1799 itemStack = user.method_5998(hand);
            if (user.method_31549().field_7477 || !user.method_18808(itemStack).method_7960()) {
                user.method_6019(hand);
            } else {
                return class_1271.method_22431(itemStack);
            }
            return class_1271.method_22428(itemStack);
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    /**
     * Casting the numerator to float keeps the fraction: with method_7935 at 100 and 50 ticks
     * remaining, the charge is 0.5.
     */
    public static float getChargePercentage(class_1799 stack, int remainingUseTicks) {
        return (float) (stack.method_7935() - remainingUseTicks) / stack.method_7935();
    }

    public boolean method_7846() {
        return true;
    }

    public double getMaxDistance(class_1799 stack, int remainingUseTicks) {
        // The squared charge makes range grow slowly at first: 0.2 gives 96 × 0.04 = 3.84, 0.5
        // gives 24 and 1.0 the full 96.
        return MAX_DISTANCE * Math.pow(getChargePercentage(stack, remainingUseTicks), 2.0);
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks)
    {
        if (!world.method_8608() && user instanceof class_1657 player) {
            // Releasing with more than 80 of the 100 method_7881 ticks left, which is fewer than
            // 20 ticks held, does nothing.
            if (remainingUseTicks > 0.8f * method_7881(stack)) {
                return;
            }

            if (!player.method_18808(stack).method_7960() || player.method_31549().field_7477) {
                class_1799 itemStack = player.method_18808(stack);
                double maxDistance = getMaxDistance(stack, remainingUseTicks);
                // startPoint is taken before the move, so the particles appear where the player
                // started.
                class_243 startPoint = player.method_19538().method_1031(0, 1.6f, 0);
                // The ray uses the charge-scaled maxDistance, not MAX_DISTANCE.
                class_3965 blockHitResult = ItemModified.raycast(world, player, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, maxDistance);

                class_2338 pos = blockHitResult.method_17783() == class_239.class_240.field_1333 ? blockHitResult.method_17777() : blockHitResult.method_17777().method_10093(blockHitResult.method_17780());
                // Lands centred on the block beside the hit face (or at the end of a miss), at its y.
                boolean teleported = player.method_6082(pos.method_10263() + .5d, pos.method_10264(), pos.method_10260() + .5d, true);

                // Emits 14 single particles, for i from 1 to 14, each with a random last argument
                // below 0.5.
                for (int i = 1; i < 15; i++) {
                    ((class_3218) world).method_14199(
                        class_2398.field_11207,
                        startPoint.field_1352, startPoint.field_1351, startPoint.field_1350,
                        1,
                        0, 0, 0, Math.random() * 0.5d
                    );
                }

                // The sound plays whether or not method_6082 reported a move.
                player.method_17356(class_3417.field_14879, class_3419.field_15248, 3.f, 1.f);

                // Non-creative players pay one ammo item when they moved; an emptied stack is
                // removed from the inventory.
                if (teleported && !(player.method_31549().field_7477 || itemStack.method_7960())) {
                    itemStack.method_7934(1);
                    if (itemStack.method_7960()) {
                        player.method_31548().method_7378(itemStack);
                    }
                }

                // method_7956 with amount 1 is applied only after a successful move.
                if (teleported) stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));

                // The stat is recorded on every release that reaches this branch, whether or not
                // the player moved.
                player.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }
}
