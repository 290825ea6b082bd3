/*
 * Adds a layer to the mine renderer that uses the mine eye texture. The inherited class_4606
 * drawing code asks method_23193 for its render layer, so this class only has to supply that
 * single fixed layer.
 */
package io.github.Alrebex.intrications.entity.render;

import io.github.Alrebex.intrications.Intrications;
import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.entity.render.model.MineEntityModel;

import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_4606;

public class MineEyeFeatureRenderer<T extends MineEntity, M extends MineEntityModel<T>> extends class_4606<T, M> {
    /**
     * The layer is built once and shared by every instance.
     */
    private static final class_1921 SKIN = class_1921.method_23026(Intrications.getIdentifier("textures/entity/mine/mine_eye.png"));

    public MineEyeFeatureRenderer(class_3883<T, M> featureRendererContext) {
        super(featureRendererContext);
    }

    public class_1921 method_23193() {
        return SKIN;
    }

}
