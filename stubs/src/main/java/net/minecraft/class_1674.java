// Stand-in for Minecraft's FireballEntity (class_1674): flies without gravity, pushed along its
// heading, and explodes where it hits.
package net.minecraft;

public class class_1674 extends class_1676 {
    private final int explosionPower;
    private final class_243 acceleration;

    public class_1674(class_1937 world, class_1309 owner, double x, double y, double z, int explosionPower) {
        super(class_1299.field_6066, owner.method_23317(), owner.method_23318(), owner.method_23321(), world);
        method_7432(owner);
        method_5875(true);
        this.acceleration = new class_243(x, y, z).method_1029().method_1021(0.1);
        this.explosionPower = explosionPower;
    }

    @Override
    protected void fly() {
        super.fly();
        // The game slows a fireball to 0.8 a tick in water; here the drag is always 0.95.
        method_18799(method_18798().method_1019(acceleration).method_1021(0.95));
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!method_37908().field_9236) {
            // Fire is always on here; the game asks the mob-griefing rule.
            method_37908().method_8454(this, null, null, method_23317(), method_23318(), method_23321(), explosionPower, true, class_1937.class_7867.field_40891);
            method_31472();
        }
    }
}
