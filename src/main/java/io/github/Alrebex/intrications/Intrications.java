/*
 * Mod entry point: the loader calls onInitialize, which loads the four registry holders in the
 * order blocks, items, entities, advancements. getIdentifier puts every name those holders
 * register under the MOD_ID namespace.
 */
package io.github.Alrebex.intrications;

import io.github.Alrebex.intrications.registry.IntricationsAdvancements;
import io.github.Alrebex.intrications.registry.IntricationsBlocks;
import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;

import net.minecraft.class_2960;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

public class Intrications implements ModInitializer {

    public static final String MOD_ID = "intrications";

    /**
     * Builds a class_2960 with MOD_ID as namespace and the given path, so "fire_staff" becomes
     * intrications:fire_staff.
     */
    public static class_2960 getIdentifier(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize(ModContainer mod) {
        // Each register() call is empty and only forces its class to load, and the static fields
        // of that class do the registering.
        IntricationsBlocks.register();
        IntricationsItems.register();
        IntricationsEntities.register();
        IntricationsAdvancements.register();
    }

}
