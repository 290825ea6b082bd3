// Stand-in for Minecraft's AbstractCriterion (class_4558): a trigger records the criterion's id on
// the player when the conditions pass.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_195> implements class_179<T> {
    protected abstract T method_27854(JsonObject obj, class_5258 playerPredicate, class_5257 deserializer);

    /** Reads the player predicate and hands on to method_27854. */
    public final T method_27853(JsonObject obj, class_5257 deserializer) {
        // JSON unread here; Minecraft reads the player predicate from it.
        return method_27854(obj, new class_5258(), deserializer);
    }

    @Override
    public class_184 method_795(JsonObject obj, class_5257 deserializer) {
        return method_27853(obj, deserializer);
    }

    @SuppressWarnings("unchecked")
    protected void method_22510(class_3222 player, Predicate<T> test) {
        if (test.test((T) method_795(new JsonObject(), new class_5257()))) player.criteria.add(method_794());
    }
}
