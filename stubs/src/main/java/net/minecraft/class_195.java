// Stand-in for Minecraft's AbstractCriterionConditions (class_195).
package net.minecraft;

public class class_195 implements class_184 {
    /**
     * Both arguments are ignored; Minecraft keeps them for serializing.
     */
    public class_195(class_2960 id, class_5258 playerPredicate) {
    }
}
