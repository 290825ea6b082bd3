// Stand-in for Minecraft's ProjectileEntity (class_1676): flies by its velocity and hands on what it
// hits.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    protected class_1676(class_1299<? extends class_1676> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_23327(x, y, z);
    }

    protected class_1676(class_1299<? extends class_1676> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        method_7432(owner);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    /** Aims along a pitch and yaw, spread by the divergence, at the speed, plus the shooter's velocity. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        class_243 direction = new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(y) * Math.cos(p)).method_1029();
        class_5819 random = method_5962();
        direction = direction.method_1031(random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence);
        // The game adds the shooter's vertical velocity only while the shooter is airborne; this
        // stub adds all of it.
        method_18799(direction.method_1021(speed).method_1019(shooter.method_18798()));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        fly();
    }

    /** One tick of flight: the first living entity other than the owner on the way, else the first block. */
    protected void fly() {
        class_243 start = method_19538(), end = start.method_1019(method_18798());
        class_239 hit = noClip ? null : method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (hit != null && hit.method_17783() == class_239.class_240.field_1333) hit = null;
        if (hit != null) end = hit.method_17784();
        // Only living entities count here; the game also hits other hittable entities and lets a
        // projectile hit its owner once it has left the owner.
        class_3966 entityHit = class_1675.method_18075(this, start, end, method_5829().method_18804(method_18798()).method_1014(1),
            e -> e != owner && e instanceof class_1309 && e.method_5805() && !e.method_7325(), Double.MAX_VALUE);
        if (entityHit != null) hit = entityHit;
        if (hit != null) method_7488(hit);
        if (!method_31481()) {
            method_5784(class_1313.field_6308, method_18798());
            // There is no drag; in the game arrows keep 0.99 of their speed a tick, thrown items
            // fall 0.03 a tick, and both slow more in water.
            if (!noGravity) method_18799(method_18798().method_1023(0, 0.05, 0));
        }
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}
}
