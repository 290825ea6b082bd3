/*
 * Implements a bow-style staff that fires slimeballs and uses slimeballs as ammo. Use starts a
 * draw if the player has ammo or is in creative. Release turns the hold time into a 0..1 progress
 * value that sets launch speed. The projectile is created at the user's position, moved, given the
 * user as owner and launched along the player's rotation. Each shot costs one durability and,
 * outside creative, one slimeball.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.entity.SlimeballEntity;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class SlimeStaffItem extends class_1811 {

    /**
     * Only slimeballs count as ammo, and the inventory search at release uses this same test.
     */
    public static final Predicate<class_1799> SLIME_STAFF_PROJECTILES = (itemStack) -> itemStack.method_31574(class_1802.field_8828);

    public SlimeStaffItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public Predicate<class_1799> method_19268() {
        return SLIME_STAFF_PROJECTILES;
    }

    public int method_24792() {
        return 15;
    }

    /**
     * The release handler subtracts the remaining ticks from this bound to get the draw time.
     */
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        boolean ammoEmpty = user.method_18808(itemStack).method_7960();
        // Without ammo, a non-creative player can't start drawing and the use fails.
        if (!user.method_31549().field_7477 && ammoEmpty) {
            return class_1271.method_22431(itemStack);
        } else {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        }
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            boolean userHasCreative = playerEntity.method_31549().field_7477;
            class_1799 itemStack = playerEntity.method_18808(stack);
            if (!itemStack.method_7960() || userHasCreative) {
                // Creative with no ammo: a fresh slimeball stack lets the shot go ahead.
                if (itemStack.method_7960()) {
                    itemStack = new class_1799(class_1802.field_8828);
                }

                int useTicks = this.method_7881(stack) - remainingUseTicks;
                float pullProgress = getPullProgress(useTicks);
                // Needs progress of at least 0.1, which takes 3 ticks of drawing (3 ticks gives
                // about 0.108).
                if (!(pullProgress < 0.1D)) {
                    boolean userCreativeAndHasAmmo = userHasCreative && itemStack.method_31574(class_1802.field_8828);
                    // Only the server spawns the projectile and damages the staff. The sound below
                    // plays on both sides.
                    if (!world.field_9236) {
                        class_243 lookDir = user.method_5828(1.0F);
                        // Created at the user's feet, then moved by the unit look vector plus 1.6
                        // upward.
                        SlimeballEntity slimeballEntity = new SlimeballEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
                        slimeballEntity.method_5784(class_1313.field_6308, lookDir.method_1029().method_1031(0.0, 1.6F, 0.0));
                        // Records the user as the projectile's owner before launch.
                        slimeballEntity.method_7432(user);
                        // A full draw gives speed 3.0 with a spread of 0.5.
                        slimeballEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, pullProgress * 3.0F, 0.5F);
                        stack.method_7956(1, playerEntity, p -> p.method_20236(playerEntity.method_6058()));
                        world.method_8649(slimeballEntity);
                    }

                    world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_15095, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                    // Outside creative, one slimeball is spent, and an emptied stack is removed
                    // from the inventory.
                    if (!userCreativeAndHasAmmo && !playerEntity.method_31549().field_7477) {
                        itemStack.method_7934(1);
                        if (itemStack.method_7960()) {
                            playerEntity.method_31548().method_7378(itemStack);
                        }
                    }

                    playerEntity.method_7259(class_3468.field_15372.method_14956(this));
                }
            }
        }
    }

    /**
     * Same curve as the fire staff: 10 ticks gives about 0.417, and 20 or more ticks gives 1.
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
