// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this, Map.of());

    /**
     * The settings are dropped; the game keeps them on the block.
     */
    public class_2248(class_4970.class_2251 settings) {
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
