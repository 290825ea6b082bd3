/*
 * Boots the mod once through the Quilt launcher, then checks what start-up left behind: items, a
 * block and entity types registered under the mod's identifiers, and a registered criterion for
 * the trigger named in each of four advancement files. The client test checks the entity
 * renderers, the mine model layer, the airy slime render layer and the teleport staff's pull
 * predicate. Both tests rely on that single start in the BeforeAll method rather than on setup of
 * their own.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import io.github.Alrebex.intrications.entity.render.model.MineEntityModel;
import io.github.Alrebex.intrications.registry.IntricationsBlocks;
import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_174;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quiltmc.loader.impl.QuiltLauncher;
import org.quiltmc.qsl.block.extensions.api.client.BlockRenderLayerMap;

class StartTest {

    @BeforeAll
    static void start() throws Exception {
        // Start-up must finish before any registry is read below; no launcher arguments are
        // passed.
        QuiltLauncher.main(new String[0]);
    }

    @Test
    void modStartRegistersItemsBlockEntityTypesAndCriteria() throws Exception {
        for (String item : List.of("fire_staff", "slime_staff", "spellcasting_staff", "teleport_staff", "minelayer_staff", "mine")) {
            // The id doubles as the failure message, so a missing registration names itself.
            assertNotNull(class_7923.field_41178.method_10223(Intrications.getIdentifier(item)), item);
        }
        assertEquals(IntricationsBlocks.AIRY_SLIME, class_7923.field_41175.method_10223(Intrications.getIdentifier("airy_slime")));
        for (String type : List.of("magic_missile", "mine", "slimeball")) {
            assertNotNull(class_7923.field_41177.method_10223(Intrications.getIdentifier(type)), type);
        }
        for (String name : List.of("magic_missile", "artificial_inflation", "useless_projectile", "tchaikovsky_no")) {
            // Each advancement is read from the classpath, and its criterion is keyed by the
            // file's own name; a missing file gives a null stream, so the InputStreamReader
            // constructor throws NullPointerException before any assertion runs.
            JsonElement criterion = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/intrications/advancements/" + name + ".json")))
                .getAsJsonObject().getAsJsonObject("criteria").get(name);
            // The trigger string is parsed into an identifier and looked up among the registered
            // criteria.
            assertTrue(class_174.VALUES.containsKey(new class_2960(criterion.getAsJsonObject().get("trigger").getAsString())), name);
        }
    }

    @Test
    void clientStartRegistersRenderersMineModelLayersAndPullPredicate() {
        // Set equality: exactly these three renderers are registered, with no extras.
        assertEquals(Set.of(IntricationsEntities.MAGIC_MISSILE, IntricationsEntities.MINE, IntricationsEntities.SLIMEBALL), EntityRendererRegistry.RENDERERS.keySet());
        // Builds the mine model layer and requires a part named bone in it.
        assertNotNull(new class_5617.class_5618().method_32167(MineEntityModel.LAYER_LOCATION).method_32086("bone"));
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.LAYERS.get(IntricationsBlocks.AIRY_SLIME));
        // A pull predicate must exist for the teleport staff; its values are checked in
        // TeleportStaffTest.
        assertNotNull(class_5272.method_27878(IntricationsItems.TELEPORT_STAFF, new class_2960("pull")));
    }

}
