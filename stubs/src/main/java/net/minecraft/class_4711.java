// Stand-in for Minecraft's PlacedBlockCriterion (class_4711).
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4711 extends class_4558<class_195> {
    private static final class_2960 ID = new class_2960("placed_block");

    @Override
    public class_2960 method_794() {
        return ID;
    }

    @Override
    protected class_195 method_27854(JsonObject obj, class_5258 playerPredicate, class_5257 deserializer) {
        return new class_195(ID, playerPredicate);
    }

    public void method_9087(class_3222 player, class_2338 pos, class_1799 stack) {
        // Always passes here; Minecraft tests the placed block's location.
        method_22510(player, conditions -> true);
    }
}
