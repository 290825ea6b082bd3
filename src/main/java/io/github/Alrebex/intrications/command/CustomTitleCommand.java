/*
 * Sends one player a packet built by the caller's constructor from title text resolved against the
 * command source and the target.
 */
package io.github.Alrebex.intrications.command;

import java.util.function.Function;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2596;
import net.minecraft.class_3222;

public class CustomTitleCommand {

    public static void executeTitle(class_2168 source, class_3222 target, class_2561 title, String titleType, Function<class_2561, class_2596<?>> constructor) {
        // Any exception is swallowed: nothing is sent and the caller is not told.
        try {
            target.field_13987.method_14364(constructor.apply(class_2564.method_10881(source, title, target, 0)));
        } catch (Exception ignored) {}
    }

}
