/*
 * A placed mine that holds a single item stack and explodes on a server tick after detonate arms
 * it. Each server tick first checks the armed flag, then re-arms it for a living entity nearer
 * than 2.5 or while method_5809 is true, so those triggers blow up on the next tick. Hitting a
 * block sets yaw, pitch and roll from the face, which are read back through the getters; player
 * contact lets the sneaking owner take the item and arms the mine for other players unless their
 * field_7477 is set.
 */
package io.github.Alrebex.intrications.entity;

import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class MineEntity extends class_1665 {

    /**
     * Armed flag checked at the start of each server tick; it is saved to NBT, so an armed mine
     * still blows after loading.
     */
    private boolean shouldExplode = false;
    private float yaw = 0;
    private float pitch = 0;
    private float roll = 0;
    private class_1799 stack;
    /**
     * Set by link and saved to NBT; nothing in this class acts on it.
     */
    private boolean linked = false;

    public MineEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
        method_7444(class_3417.field_15142);
    }

    public MineEntity(double x, double y, double z, class_1937 world, class_1799 stack) {
        super(IntricationsEntities.MINE, x, y, z, world);
        method_7444(class_3417.field_15142);
        this.stack = stack.method_7972();
        this.stack.method_7939(1);
    }

    public MineEntity(class_1309 owner, class_1937 world) {
        super(IntricationsEntities.MINE, owner, world);
        method_7444(class_3417.field_15142);
        this.stack = new class_1799(IntricationsItems.MINE);
    }

    /**
     * Each of the six faces fixes pitch and one other angle and spins the third by Math.random() *
     * 90, in [0, 90); for example, field_11035 gives pitch 90, yaw 180 and a random roll. Any
     * other value keeps the old angles.
     */
    public void setRotation(class_2350 dir) {
        switch (dir) {
            case field_11033:
                this.pitch = 180;
                this.yaw = (float)(Math.random() * 90);
                this.roll = 0;
                break;
            case field_11036:
                this.pitch = 0;
                this.yaw = (float)(Math.random() * 90);
                this.roll = 0;
                break;
            case field_11043:
                this.pitch = 90;
                this.yaw = 0;
                this.roll = (float)(Math.random() * 90);
                break;
            case field_11035:
                this.pitch = 90;
                this.yaw = 180;
                this.roll = (float)(Math.random() * 90);
                break;
            case field_11039:
                this.pitch = 180;
                this.yaw = (float)(Math.random() * 90);
                this.roll = -90;
                break;
            case field_11034:
                this.pitch = 0;
                this.yaw = (float)(Math.random() * 90);
                this.roll = -90;
                break;
        }
    }

    public void link() {
        linked = true;
    }

    public boolean isLinked() {
        return linked;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    @Override
    public void method_5773() {

        super.method_5773();

        if (method_37908() instanceof class_3218 server) {
            if (this.shouldExplode) {
                // Blast of strength 3.0 at the mine's position, with a source naming both the mine
                // and its owner, followed by method_31472.
                server.method_8454(this, method_48923().method_48819(this, method_24921()), null, method_23317(), method_23318(), method_23321(), 3.0f, false, class_1937.class_7867.field_40891);
                method_31472();
            }

            // The box spans from 1 below to 0.5 above and 1 to each side before method_1014(1)
            // widens it; the predicate then keeps only class_1309 entities closer than 2.5.
            if (!server.method_8333(method_24921(), new class_238(method_19538().method_1023(1.0, 1.0, 1.0), method_19538().method_1031(1.0, 0.5, 1.0)).method_1014(1), (entity) -> {return (entity instanceof class_1309) && (entity.method_5739(this) < 2.5f);}).isEmpty()) {
                detonate();
            }
            if (method_5809()) {
                detonate();
            }
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        setRotation(blockHitResult.method_17780());
    }

    public void detonate() {
        shouldExplode = true;
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // Owner: sneaking adds method_7445's stack to the inventory and returns true, otherwise
        // false. Others: with field_7477 false the mine is armed and false is returned; with it
        // true, the result is whether they sneak.
        if (player.equals(method_24921())) {
            if (player.method_5715()) {
                player.method_31548().method_7394(method_7445());
                return true;
            }
        } else if (!player.method_31549().field_7477) {
            detonate();
        } else {
            return player.method_5715();
        }
        return false;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Any entity hit except the owner arms the mine.
        if (!entityHitResult.method_17782().equals(method_24921())) {
            detonate();
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("int$shouldExplode", shouldExplode);
        class_2487 stackNbt = new class_2487();
        // Assumes stack is set; the type-only constructor leaves it null until method_5749 reads it.
        stack.method_7953(stackNbt);
        nbt.method_10566("stack", stackNbt);
        nbt.method_10556("linked", linked);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.shouldExplode = nbt.method_10577("int$shouldExplode");
        stack = class_1799.method_7915(nbt.method_10562("stack"));
        linked = nbt.method_10577("linked");
    }

    @Override
    protected class_1799 method_7445() {
        return stack;
    }

    /**
     * Empty, so the base method_7446 behaviour never runs for mines.
     */
    @Override
    protected void method_7446() {}

}
