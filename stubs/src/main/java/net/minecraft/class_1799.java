// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    /**
     * Its item is null, so the item getter returns null for it, where the game reports air for any
     * empty stack.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    public int count, damage;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.method_10550("Count"));
        stack.damage = nbt.method_10550("Damage");
        if (nbt.method_10545("tag")) stack.nbt = nbt.method_10562("tag");
        return stack;
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        nbt.method_10569("Count", count);
        nbt.method_10569("Damage", damage);
        if (this.nbt != null) nbt.method_10566("tag", this.nbt.method_10707());
        return nbt;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7939(int count) { this.count = count; }
    public int method_7935() { return item.method_7881(this); }
    public boolean method_7986() { return item.maxDamage > 0 && damage > 0; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10707();
        return copy;
    }

    public void method_7977(class_2561 name) {
        class_2487 display = new class_2487();
        // The name is kept as plain text; the game stores it as JSON text.
        display.method_10582("Name", name.literal());
        method_7948().method_10566("display", display);
    }

    public boolean method_7938() {
        return nbt != null && nbt.method_10562("display").method_10545("Name");
    }

    public class_2561 method_7964() {
        // Without a custom name this gives the item's id, where the game gives its translated
        // name.
        return class_2561.method_43470(method_7938() ? nbt.method_10562("display").method_10558("Name") : String.valueOf(class_7923.field_41178.method_10221(item)));
    }

    /** Wears the stack unless its holder is in creative; at its max damage it breaks and empties. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        // The game also skips wear on the client and lets Unbreaking cancel it.
        if (item.maxDamage <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBreak.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }
}
