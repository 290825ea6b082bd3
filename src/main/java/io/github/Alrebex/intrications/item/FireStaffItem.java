/*
 * Implements a bow-style staff that uses fire charges as ammo. Holding use starts a draw. On
 * release, the draw time becomes a 0..1 progress value through getPullProgress, and that value
 * sets both the fireball's launch speed and its explosion power, scaled from a maximum read from
 * config. Using the staff on a block either lights a lightable campfire, candle or candle cake in
 * place, or sets fire on the clicked face. Using it on a living entity sets it on fire and hurts
 * it.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.IntricationsConfig;
import io.github.Alrebex.intrications.entity.PlayerFireballEntity;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3922;
import net.minecraft.class_4770;
import net.minecraft.class_5150;
import net.minecraft.class_5544;
import net.minecraft.class_5545;
import net.minecraft.class_5712;

public class FireStaffItem extends class_1811 implements class_5150 {

    /**
     * Only fire charges count as ammo, and the inventory search at release uses this same test.
     */
    public static final Predicate<class_1799> FIRE_STAFF_PROJECTILES = (itemStack) -> itemStack.method_31574(class_1802.field_8814);
    /**
     * Read once when the class loads, so later changes to the config value are not seen here.
     * Example: with a maximum of 4, a 10-tick draw (progress ≈ 0.417) gives (int)(4 × 0.417) = 1,
     * and a full draw gives 4.
     */
    public static final int FIREBALL_POWER = IntricationsConfig.INSTANCE.fireStaffMaxExplosionPower.value();

    public FireStaffItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public Predicate<class_1799> method_19268() {
        return FIRE_STAFF_PROJECTILES;
    }

    public int method_24792() {
        return 15;
    }

    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = world.method_8320(blockPos);
        // Blocks that can be lit in place take the else branch. Any other block gets fire placed
        // against the clicked face, but only if fire may stand there.
        if (!class_3922.method_30035(blockState) && !class_5544.method_31630(blockState) && !class_5545.method_31635(blockState)) {
            class_2338 firePos = blockPos.method_10093(context.method_8038());
            if (class_4770.method_30032(world, firePos, context.method_8042())) {
                // The random float times 0.4 plus 0.8 varies the sound pitch between 0.8 and 1.2.
                world.method_8396(player, firePos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
                class_2680 fireState = class_4770.method_24416(world, firePos);
                world.method_8652(firePos, fireState, 11);
                world.method_33596(player, class_5712.field_28164, blockPos);
                class_1799 itemStack = context.method_8041();
                // Durability loss and the advancement trigger run only for a server-side player,
                // so the client's copy of the click leaves the stack unchanged.
                if (player instanceof class_3222 serverPlayer) {
                    class_174.field_1191.method_9087(serverPlayer, firePos, itemStack);
                    itemStack.method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }

                return class_1269.method_29236(world.method_8608());
            } else {
                // Fire can't go here, so the click passes without any effect.
                return class_1269.field_5814;
            }
        } else {
            world.method_8396(player, blockPos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            // Lights the existing block by setting its lit property to true instead of placing
            // fire.
            world.method_8652(blockPos, blockState.method_11657(class_2741.field_12548, true), 11);
            world.method_33596(player, class_5712.field_28733, blockPos);
            return class_1269.method_29236(world.method_8608());
        }
    }

    /**
     * Upper bound on hold time. The release handler subtracts the remaining ticks from it to get
     * how long the staff was drawn.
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
        // Survival players with no fire charge can't start drawing. Creative players always can,
        // even with no ammo.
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
                // Creative with no ammo: a fresh fire charge stack lets the shot go ahead without
                // one in the inventory.
                if (itemStack.method_7960()) {
                    itemStack = new class_1799(class_1802.field_8814);
                }

                int useTicks = this.method_7881(stack) - remainingUseTicks;
                float pullProgress = getPullProgress(useTicks);
                // Needs at least 3 ticks of drawing. At 2 ticks progress is (0.01 + 0.2) / 3 ≈
                // 0.07, and at 3 ticks it is (0.0225 + 0.3) / 3 ≈ 0.108.
                if (!(pullProgress < 0.1D)) {
                    boolean userCreativeAndHasAmmo = userHasCreative && itemStack.method_31574(class_1802.field_8814);
                    // The fireball is built, charged to durability and spawned only on the server.
                    // The launch sound below plays on both sides.
                    if (!world.field_9236) {
                        class_243 lookDir = user.method_5828(1.0F);
                        // explosion power scales with how far the staff was drawn
                        class_1674 fireballEntity = new PlayerFireballEntity(world, user, lookDir, (int) (FIREBALL_POWER * pullProgress));
                        fireballEntity.method_5784(class_1313.field_6308, lookDir.method_1029().method_1031(0.0, 1.6F, 0.0));
                        // Speed is three times the progress, so a full draw launches at 3.0 with a
                        // spread of 0.5.
                        fireballEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, pullProgress * 3.0F, 0.5F);
                        stack.method_7956(1, playerEntity, p -> p.method_20236(playerEntity.method_6058()));
                        world.method_8649(fireballEntity);
                    }

                    world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14970, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                    // Ammo is spent only outside creative, and a stack emptied by the shot is
                    // removed from the inventory.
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
     * Maps draw ticks onto a curve clamped to 1. For example, 10 ticks gives f = 0.5, then (0.25 +
     * 1) / 3 ≈ 0.417. Any draw of 20 ticks or more gives 1.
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

    /**
     * Sets living targets on fire for 5 seconds and deals 7 damage credited to the player.
     * Fire-immune targets make the interaction pass with no effect and no durability cost.
     */
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (!entity.method_5753()) {
            entity.method_5639(5);
            entity.method_5643(class_1282.method_5532(user), 7f);
            stack.method_7956(1, user, p -> p.method_20236(hand));
            user.method_7259(class_3468.field_15372.method_14956(this));
            stack.method_7956(1, user, p -> p.method_20236(hand));
            return class_1269.field_5812;
        } else {
            return class_1269.field_5814;
        }
    }

    public boolean method_7870(class_1799 stack) {
        return true;
    }

    /**
     * Repair is accepted only when the staff is damaged and the ingredient is one specific item.
     */
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return stack.method_7986() && ingredient.method_31574(class_1802.field_8894);
    }
}
