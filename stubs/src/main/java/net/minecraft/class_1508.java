// Stand-in for Minecraft's EnderDragonPart (class_1508).
package net.minecraft;

public class class_1508 extends class_1297 {
    private final float height;

    /**
     * Only a height is kept; the game's dragon part also takes a name and a width.
     */
    public class_1508(class_1510 owner, float height) {
        super(owner.method_5864(), owner.method_37908());
        this.height = height;
    }

    @Override
    public float method_17682() {
        return height;
    }
}
