// Stand-in for Minecraft's StatType (class_3448): a stat is its type's name and the counted value.
package net.minecraft;

public record class_3448<T>(String name) {
    public String method_14956(T value) {
        return name + ":" + value;
    }
}
