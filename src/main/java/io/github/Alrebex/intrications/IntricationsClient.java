/*
 * Client-side setup: a static block registers a "pull" property for the teleport staff item, and
 * onInitializeClient binds renderers to the magic missile, mine and slimeball entity types,
 * registers the mine model's layer, and gives AIRY_SLIME the layer from class_1921.method_23583.
 */
package io.github.Alrebex.intrications;

import io.github.Alrebex.intrications.entity.render.MagicMissileEntityRenderer;
import io.github.Alrebex.intrications.entity.render.MineEntityRenderer;
import io.github.Alrebex.intrications.entity.render.model.MineEntityModel;
import io.github.Alrebex.intrications.item.TeleportStaffItem;
import io.github.Alrebex.intrications.registry.IntricationsBlocks;
import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_953;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.loader.api.minecraft.ClientOnly;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.quiltmc.qsl.block.extensions.api.client.BlockRenderLayerMap;

@ClientOnly
public class IntricationsClient implements ClientModInitializer {

    static {
        // Runs once, when the class is loaded; the lambda yields 0 when no entity is given.
        class_5272.method_27879(IntricationsItems.TELEPORT_STAFF, new class_2960("pull"), (itemStack, clientWorld, livingEntity, seed) -> {
            if (livingEntity == null) {
                return 0.0F;
            } else {
                // Only the exact stack the entity returns from method_6030 gets a value, taken
                // from getChargePercentage with the entity's method_6014; any other stack reads 0.
                return livingEntity.method_6030() != itemStack ? 0.0F : TeleportStaffItem.getChargePercentage(itemStack, livingEntity.method_6014());
            }
        });
    }

    @Override
    public void onInitializeClient(ModContainer mod) {
        EntityRendererRegistry.register(IntricationsEntities.MAGIC_MISSILE, MagicMissileEntityRenderer::new);
        EntityRendererRegistry.register(IntricationsEntities.MINE, MineEntityRenderer::new);
        // The slimeball uses the stock class_953 renderer, not a renderer of its own.
        EntityRendererRegistry.register(IntricationsEntities.SLIMEBALL, class_953::new);

        EntityModelLayerRegistry.registerModelLayer(MineEntityModel.LAYER_LOCATION, MineEntityModel::getTexturedModelData);

        BlockRenderLayerMap.put(class_1921.method_23583(), IntricationsBlocks.AIRY_SLIME);
    }

}
