// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): stops in the block it hits.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    private boolean inGround;
    private double damage = 2.0;
    private int life;
    private class_3414 sound;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        super(type, x, y, z, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    @Override
    protected void fly() {
        // A grounded projectile stays put here even if its block is gone, where the game lets it
        // fall.
        if (inGround && !noClip) method_7446();
        else super.fly();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        inGround = true;
        class_243 pos = hit.method_17784();
        method_23327(pos.field_1352, pos.field_1351, pos.field_1350);
        method_18800(0, 0, 0);
        method_5783(sound, 1.0F, 1.2F / (method_5962().method_43057() * 0.2F + 0.9F));
    }

    @Override
    public void method_5694(class_1657 player) {
        // The game also waits for the shake to end before a pickup.
        if (!method_37908().field_9236 && (inGround || noClip) && method_34713(player)) method_31472();
    }

    protected boolean method_34713(class_1657 player) {
        return field_7572 == class_1666.field_7593 && player.method_31548().method_7394(method_7445());
    }

    /** Lying in a block, it is gone after a minute. */
    protected void method_7446() {
        if (++life >= 1200) method_31472();
    }

    protected abstract class_1799 method_7445();

    protected void method_7450(class_1309 target) {}
    public void method_7433(boolean noClip) { this.noClip = noClip; }
    public void method_7438(double damage) { this.damage = damage; }
    public double method_7448() { return damage; }
    public void method_7444(class_3414 sound) { this.sound = sound; }
    public class_3414 method_20011() { return sound; }
    /** The stand-in has no bows or enchantments, so nothing shoots critical or piercing. */
    public boolean method_7443() { return false; }
    public byte method_7447() { return 0; }

    /**
     * The game has a third pickup mode, for creative players only.
     */
    public enum class_1666 { field_7592, field_7593 }
}
