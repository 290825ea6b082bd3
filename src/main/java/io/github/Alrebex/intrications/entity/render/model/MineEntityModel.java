/*
 * Defines the mine's model as a single part named bone, built from two stacked boxes on a 32 by 32
 * texture. The constructor looks the part up by that name, so it must match the name used in
 * getTexturedModelData. Each frame, method_2819 copies the entity's yaw, pitch and roll into the
 * part's rotations, and method_2828 draws just that part with the given colour and alpha.
 */
package io.github.Alrebex.intrications.entity.render.model;

import io.github.Alrebex.intrications.Intrications;
import io.github.Alrebex.intrications.entity.MineEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import org.quiltmc.loader.api.minecraft.ClientOnly;

@ClientOnly
public class MineEntityModel<T extends MineEntity> extends class_583<T> {
    public static final class_2960 IDENTIFIER = Intrications.getIdentifier("textures/entity/mine/mine.png");
    public static final class_5601 LAYER_LOCATION = new class_5601(IDENTIFIER, "main");
    private final class_630 bone;

    public MineEntityModel(class_630 root) {
        this.bone = root.method_32086("bone");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The 8x3x8 base spans y -2 to 1 at texture offset (0, 0). The 5x1x5 top spans y -3 to -2,
        // so it sits flush against the base, and takes its texture from offset (5, 11). The part
        // pivots at y 24.
        modelPartData.method_32117("bone", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -2.0F, -4.0F, 8.0F, 3.0F, 8.0F)
                .method_32101(5, 11).method_32097(-2.5F, -3.0F, -2.5F, 5.0F, 1.0F, 5.0F)
                , class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // These dimensions must match the size of the mine texture image.
        return class_5607.method_32110(modelData, 32, 32);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles are converted from degrees to radians, so a yaw of 90 becomes about 1.571.
        this.bone.field_3675 = (float)((Math.PI / 180D) * entity.getYaw());
        this.bone.field_3654 = (float)((Math.PI / 180D) * entity.getPitch());
        this.bone.field_3674 = (float)((Math.PI / 180D) * entity.getRoll());
    }

    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.bone.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
