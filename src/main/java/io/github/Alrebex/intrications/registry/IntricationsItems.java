/*
 * Registers the mod's six items when the class loads. The five staffs are built with the shared
 * staffSettings, and the mine item uses default settings. Each field holds the instance passed to
 * register, so code and tests can compare held stacks against these fields.
 */
package io.github.Alrebex.intrications.registry;

import io.github.Alrebex.intrications.Intrications;
import io.github.Alrebex.intrications.item.FireStaffItem;
import io.github.Alrebex.intrications.item.MineItem;
import io.github.Alrebex.intrications.item.MinelayerStaffItem;
import io.github.Alrebex.intrications.item.SlimeStaffItem;
import io.github.Alrebex.intrications.item.SpellcastingStaffItem;
import io.github.Alrebex.intrications.item.TeleportStaffItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class IntricationsItems {

    public static final class_1792 FIRE_STAFF = register("fire_staff", new FireStaffItem(staffSettings()));
    public static final class_1792 SLIME_STAFF = register("slime_staff", new SlimeStaffItem(staffSettings()));
    public static final class_1792 SPELLCASTING_STAFF = register("spellcasting_staff", new SpellcastingStaffItem(staffSettings()));
    public static final class_1792 TELEPORT_STAFF = register("teleport_staff", new TeleportStaffItem(staffSettings()));
    public static final class_1792 MINELAYER_STAFF = register("minelayer_staff", new MinelayerStaffItem(staffSettings()));
    /**
     * Unlike the staffs, the mine gets no durability and can stack; MineTest holds 21 of them in
     * one stack.
     */
    public static final class_1792 MINE = register("mine", new MineItem(new class_1792.class_1793()));

    /**
     * Loading this class registers the items above.
     */
    public static void register() {}

    /**
     * Staffs are damaged by use and repaired, so each has durability and stacks to one.
     */
    private static class_1792.class_1793 staffSettings() {
        // Each staff allows 250 points of damage; FireStaffTest sees 1 point for a fire placement
        // and 2 for a mob hit.
        return new class_1792.class_1793().method_7895(250);
    }

    /**
     * Returns the item it registers, so the field initializers above can keep it.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, Intrications.getIdentifier(name), item);
    }

}
