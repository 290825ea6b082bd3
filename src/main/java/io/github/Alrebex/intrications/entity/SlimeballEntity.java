package io.github.Alrebex.intrications.entity;

import io.github.Alrebex.intrications.IntricationsConfig;
import io.github.Alrebex.intrications.registry.IntricationsAdvancements;
import io.github.Alrebex.intrications.registry.IntricationsBlocks;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1589;
import net.minecraft.class_1621;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5712;

public class SlimeballEntity extends class_1680 {
	/**
	 * One shared stack: every constructor passes it to method_16940 and method_7495 returns the
	 * same instance.
	 */
	public static final class_1799 ITEM = class_1802.field_8777.method_7854();
	/**
	 * Read once when the class loads, so later config changes are not seen by this field.
	 */
	public static final int SLIME_MAX_SIZE = IntricationsConfig.INSTANCE.maximumSlimeSize.value();

    public SlimeballEntity(class_1299<? extends SlimeballEntity> entityType, class_1937 world) {
        super(entityType, world);
        method_16940(ITEM);
    }

    public SlimeballEntity(class_1937 world, class_1309 owner) {
        super(world, owner);
        method_16940(ITEM);
    }

    public SlimeballEntity(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
        method_16940(ITEM);
    }

    public class_1799 method_7495() {
        return ITEM;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /**
     * Gets the particle parameters shown when the slimeball breaks. If the item stack is empty, falls back to {@link class_2398#field_11246}.
     *
     * @see SlimeballEntity#method_5711(byte)
     */
    private class_2394 getParticleParameters() {
        class_1799 itemStack = method_16943();

        return itemStack.method_7960() ?
                class_2398.field_11246 :
                new class_2392(class_2398.field_11218, itemStack);
    }

    /**
     * The {@link SlimeballEntity} class only handles byte number 3, which triggers the break particles.
     *
     * @param status the index of the status received.
     */
    public void method_5711(byte status) {
        // Status 3 is the byte sent in method_7488 just before removal; change both together.
        if (status == 3) {
            class_2394 particleEffect = this.getParticleParameters();

            // Eight particles, all at the slimeball's own position with zero velocity.
            for (int i = 0; i < 8; ++i) {
                method_37908().method_8406(particleEffect, method_23317(), method_23318(), method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Upon hitting a slime (but not a magma cube), tries to grow it or else heals it.
     * Any other entity takes a small amount of damage and is pushed along the slimeball's path.
     */
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();

        // Magma cubes fall through to the else branch and are treated like any other entity.
        if (entity instanceof class_1621 slime && !(entity instanceof class_1589)) {
            // Growth and healing are decided on the server; the client world is no class_3218.
            if (method_37908().field_9236) return;
            int slimeSize = slime.method_7152();
            // At or above the cap, nothing happens: no growth, no healing, and no method_5706
            // drop.
            if (slimeSize >= SLIME_MAX_SIZE) return;
            int newSize = Math.min(slimeSize + 1, SLIME_MAX_SIZE);
            if (newSize != slimeSize) {
                // Larger slimes are less likely to grow
                float sizeChance = 1 / (slimeSize < 1 ? 1f : slimeSize / 2f);
                if (Math.random() <= sizeChance) {
                    slime.method_7161(newSize, true);
                    // Runs 14 times. The body casts the world to class_3218, so this branch needs
                    // that world type.
                    for (int i = 1; i < 15; i++) {
                        ((class_3218) method_37908()).method_14199(newSize >= SLIME_MAX_SIZE ? class_2398.field_11207 : class_2398.field_11203, slime.method_23317(), slime.method_23318(), slime.method_23321(), 1, 0, 0, 0, Math.random());
                    }
                    slime.method_43077(class_3417.field_15095);
                    // Only when this hit brings the slime exactly to the cap and the owner is a
                    // class_3222.
                    if (this.method_24921() instanceof class_3222 player && newSize == SLIME_MAX_SIZE) IntricationsAdvancements.ARTIFICIAL_INFLATION.trigger(player);
                } else if (slime.method_6032() < slime.method_6063()) {
                    float diff = slime.method_6063() - slime.method_6032();
                    // Adds a random fraction in [0, 1) of the missing amount; with 4 missing, the
                    // gain is below 4.
                    slime.method_6025((float) (diff * Math.random()));
                    for (int i = 1; i < 15; i++) {
                        ((class_3218) method_37908()).method_14199(class_2398.field_11201, slime.method_23317(), slime.method_23318(), slime.method_23321(), 1, 0, 0, 0, Math.random());
                    }
                }
            }
        } else {
            entity.method_5643(method_48923().method_48811(this, method_24921()), 1);
            class_243 velocity = method_18798();
            // The entity gets the slimeball's own velocity plus 0.2 upward, not a fixed knockback.
            velocity = velocity.method_1031(0.0, 0.2, 0.0);
            entity.method_18799(velocity);
            if (entity instanceof class_1309 livingEntity && livingEntity.method_29504() && this.method_24921() instanceof class_3222 player) IntricationsAdvancements.USELESS_PROJECTILE.trigger(player);
            this.method_5706(class_1802.field_8777);
        }
    }

    /**
     * Places an airy slime block next to the hit face of the {@link class_3965}, or drops a slime ball if it cannot be placed.
     */
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The parent handler runs before the slime block is placed.
        super.method_24920(blockHitResult);
        class_2338 blockPos = blockHitResult.method_17777();
        blockPos = blockPos.method_10093(blockHitResult.method_17780());
        class_2680 state = IntricationsBlocks.AIRY_SLIME.method_9564();
        // On failure the else branch calls method_5706 instead of placing the block.
        if (this.method_37908().method_8628(state, blockPos, class_3726.method_16194())) {
            this.method_37908().method_8501(blockPos, state);
            this.method_37908().method_8396(null, blockPos, class_3417.field_14788, class_3419.field_15245, 1.0F, 1.0F);
        } else this.method_5706(class_1802.field_8777);
    }

    /**
     * Handles the hit result when the slimeball hits an entity or a block.
     * <p>
     * The {@link SlimeballEntity} class only calls the appropriate method of hitting a block or an entity,
     * and doesn't have anything to handle a missing hit. On the server, the slimeball is then removed.
     *
     * @see SlimeballEntity#method_7454(class_3966)
     * @see SlimeballEntity#method_24920(class_3965)
     */
    protected void method_7488(class_239 hitResult) {
        class_239.class_240 type = hitResult.method_17783();

        // Any other hit type reaches neither branch, but the removal below still runs.
        if (type == class_239.class_240.field_1331) {
            method_7454((class_3966) hitResult);
        } else if (type == class_239.class_240.field_1332) {
            class_3965 blockHitResult = (class_3965) hitResult;
            method_24920(blockHitResult);
            class_2338 blockPos = blockHitResult.method_17777();
            // The event uses the block that was hit, not the offset position where the slime block
            // may have been placed.
            method_37908().method_43276(class_5712.field_28162, blockPos, class_5712.class_7397.method_43286(this, method_37908().method_8320(blockPos)));
        }

        // The status is sent before method_31472 so the particle byte goes out for this entity.
        if (!method_37908().field_9236) {
            method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }
}
