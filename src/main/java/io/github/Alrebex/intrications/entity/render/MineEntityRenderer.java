/*
 * Renders a mine entity with MineEntityModel and then draws any added feature layers, such as the
 * eye layer set up in the constructor. Each frame, the model is first posed from the mine's own
 * yaw, pitch and roll. It is then drawn under a flipped, shifted pose that is pushed and popped
 * within the same call. The body is drawn at alpha 0.15 instead of 1 in the translucent case.
 */
package io.github.Alrebex.intrications.entity.render;

import com.google.common.collect.Lists;

import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.entity.render.model.MineEntityModel;

import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.quiltmc.loader.api.minecraft.ClientOnly;

@ClientOnly
@SuppressWarnings({"rawtypes", "unchecked"})
public class MineEntityRenderer<T extends MineEntity, M extends MineEntityModel<T>> extends class_897<T> implements class_3883<T, M> {
    // The body layer below is built from MineEntityModel.IDENTIFIER, so this path is only what
    // method_3931 reports.
    public static final class_2960 TEXTURE = new class_2960("textures/entity/projectiles/arrow.png");
    private final M model;
    // Features are drawn in the order they were added.
    protected final List<class_3887<T, M>> features = Lists.newArrayList();

    public MineEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = (M) new MineEntityModel(context.method_32167(MineEntityModel.LAYER_LOCATION));
        this.addFeature(new MineEyeFeatureRenderer<>(this));
    }

    @Override
    public void method_3936(T mine, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Must stay paired with the pop below. The super call comes after the pop, so it sees the
        // unscaled stack.
        matrixStack.method_22903();
        float headYaw = mine.method_36454();
        float headPitch = mine.method_36455();
        // Negating X and Y turns the model upright. Together with the 1.501 shift, this brings the
        // part pivot, which the model places 24 units up (1.5 blocks at 16 units per block), back
        // down to the mine's position.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        matrixStack.method_22904(0.0D, -1.501F, 0.0D);
        // The model ignores both limb values and the age argument; only the entity's own angles
        // pose it.
        float limbSwingAmount = 0.0F;
        float limbSwing = 0.0F;
        model.method_2819(mine, limbSwing, limbSwingAmount, mine.field_6012, headYaw, headPitch);
        class_310 minecraftClient = class_310.method_1551();
        boolean visible = !mine.method_5767();
        // The mine is translucent only when method_5767 reports it as hidden and method_5756
        // returns false for the local player; a visible mine is always opaque.
        boolean translucent = !visible && !mine.method_5756(minecraftClient.field_1724);
        class_1921 renderLayer = class_1921.method_23572(MineEntityModel.IDENTIFIER);
        if (renderLayer != null) {
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(renderLayer);
            int packedOverlay = class_4608.method_23624(0.0F, false);
            this.model.method_2828(matrixStack, vertexConsumer, light, packedOverlay, 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
        }
        // Feature layers are skipped entirely when method_7325 is true, while the body is still
        // drawn.
        if (!mine.method_7325()) {
            for (class_3887<T, M> featureRenderer : features) {
                featureRenderer.method_4199(matrixStack, vertexConsumerProvider, light, mine, limbSwing, limbSwingAmount, tickDelta, 0.0F, headYaw, headPitch);
            }
        }
        matrixStack.method_22909();
        super.method_3936(mine, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    // The ArrayList add always returns true.
    protected final boolean addFeature(class_3887<T, M> feature) {
        return this.features.add(feature);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return TEXTURE;
    }

    @Override
    public M method_4038() {
        return this.model;
    }
}
