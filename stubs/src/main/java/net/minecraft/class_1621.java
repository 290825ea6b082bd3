// Stand-in for Minecraft's SlimeEntity (class_1621).
package net.minecraft;

public class class_1621 extends class_1309 {
    private int size;

    public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
        super(type, world);
        method_7161(1, true);
    }

    public int method_7152() {
        return size;
    }

    public void method_7161(int size, boolean heal) {
        // The game also clamps the size to 1..127 and changes the slime's dimensions, speed and
        // attack damage.
        this.size = size;
        maxHealth = size * size;
        if (heal) health = maxHealth;
    }
}
