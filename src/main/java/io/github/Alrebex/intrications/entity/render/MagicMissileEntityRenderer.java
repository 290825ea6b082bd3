/*
 * Draws a magic missile with the base renderer's flat-sprite rendering and the missile texture,
 * adding a particle trail each time it renders. The particle is placed one block behind the
 * missile along its direction of travel and is given the missile's velocity reversed, so it drifts
 * away backwards.
 */
package io.github.Alrebex.intrications.entity.render;

import io.github.Alrebex.intrications.Intrications;
import io.github.Alrebex.intrications.entity.MagicMissileEntity;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_876;

import org.quiltmc.loader.api.minecraft.ClientOnly;

@ClientOnly
public class MagicMissileEntityRenderer extends class_876<MagicMissileEntity> {
    public static final class_2960 TEXTURE = Intrications.getIdentifier("textures/entity/projectiles/magic_missile.png");
    public MagicMissileEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3875(MagicMissileEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Subtracting the unit-length velocity puts the point exactly one block behind the
        // missile: a velocity of (0, 0, 2) normalizes to (0, 0, 1), so a missile at z = 10 gets a
        // trail point at z = 9.
        class_243 backPos = entity.method_19538().method_1020(entity.method_18798().method_1029());
        entity.method_37908().method_8406(class_2398.field_11207, backPos.field_1352, backPos.field_1351, backPos.field_1350, -entity.method_18798().field_1352, -entity.method_18798().field_1351, -entity.method_18798().field_1350);
        // The incoming light is replaced with 255 on every frame.
        super.method_3875(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, 255);
    }

    @Override
    public class_2960 method_3931(MagicMissileEntity missileEntity) {
        return TEXTURE;
    }

}
