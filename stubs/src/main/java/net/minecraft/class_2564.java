// Stand-in for Minecraft's Texts (class_2564).
package net.minecraft;

public class class_2564 {
    /** Resolves a text for a command source and entity; a literal text resolves to a copy of itself. */
    public static class_2561 method_10881(class_2168 source, class_2561 text, class_1297 sender, int depth) {
        return class_2561.method_43470(text.literal());
    }
}
