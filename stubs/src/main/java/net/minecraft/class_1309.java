// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1282 lastDamageSource;
    public class_1297 attacking;
    private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037, activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int useTimeLeft;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        if (!activeItem.method_7960()) useTimeLeft--;
    }

    /** Refused while dead, for a creative player, or while the last hurt still cools down. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // A hit during cooldown is refused outright, unlike Minecraft, where a bigger one still
        // deals the difference; no armor applies.
        if (method_29504() || this instanceof class_1657 player && player.method_31549().field_7477 || field_6008 > 10) return false;
        health -= amount;
        field_6008 = 20;
        lastDamageSource = source;
        return true;
    }

    @Override
    public boolean method_5805() { return super.method_5805() && !method_29504(); }
    public boolean method_29504() { return health <= 0; }
    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public void method_6025(float amount) { health = Math.min(health + amount, maxHealth); }
    /**
     * Appends every effect, unlike Minecraft, which merges it with an active one of the same kind.
     */
    public boolean method_37222(class_1293 effect, class_1297 source) { return effects.add(effect); }
    public void method_6114(class_1297 target) { attacking = target; }

    /**
     * Never fails, unlike Minecraft's safe-spot search.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_23327(x, y, z);
        return true;
    }

    public void method_20236(class_1268 hand) {
        method_37908().method_8421(this, (byte) (hand == class_1268.field_5808 ? 47 : 48));
    }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack;
        else offHand = stack;
    }

    public void method_6019(class_1268 hand) {
        activeItem = method_5998(hand);
        activeHand = hand;
        useTimeLeft = activeItem.method_7935();
    }

    /** Releasing the use key: the active item's onStoppedUsing with the time left. */
    public void method_6075() {
        class_1799 stack = activeItem;
        activeItem = class_1799.field_8037;
        if (!stack.method_7960()) stack.method_7909().method_7840(stack, method_37908(), this, useTimeLeft);
    }

    public class_1799 method_6030() { return activeItem; }
    public int method_6014() { return useTimeLeft; }
    public class_1268 method_6058() { return activeHand; }
}
