/*
 * Places a MineEntity at the centre (+0.5 on each axis) of the block that method_10093 derives
 * from the context's block and method_8038. The mine takes the stack's method_7964 name when
 * method_7938 holds, method_8036 as owner and method_8038 as rotation. Its motion is the integer
 * vector from method_10059 on the context block and the mine's own block. It is spawned before one
 * item is taken from the stack.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.entity.MineEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2338;

public class MineItem extends class_1792
{
    public MineItem(class_1792.class_1793 settings)
    {
        super(settings);
    }

    public class_1269 method_7884(class_1838 context)
    {
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        MineEntity mine = new MineEntity(
            pos.method_10263() + .5f, pos.method_10264() + .5f, pos.method_10260() + .5f,
            context.method_8045(),
            context.method_8041()
        );
        if (context.method_8041().method_7938())
            mine.method_5665(context.method_8041().method_7964());
        mine.method_7432(context.method_8036());
        mine.setRotation(context.method_8038());
        class_2338 velocity = context.method_8037().method_10059(mine.method_24515());
        mine.method_18800(velocity.method_10263(), velocity.method_10264(), velocity.method_10260());
        context.method_8045().method_8649(mine);
        context.method_8041().method_7934(1);
        return class_1269.method_29236(context.method_8045().field_9236);
    }

}
