// Stand-in for the Quilt loader's launch: reads quilt.mod.json, creates and calls the mod's init and
// client_init entrypoints, then prints what the mod registered.
package org.quiltmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_174;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public final class QuiltLauncher {
    public static void main(String[] args) throws Exception {
        JsonObject loader;
        try (Reader reader = new InputStreamReader(QuiltLauncher.class.getResourceAsStream("/quilt.mod.json"), StandardCharsets.UTF_8)) {
            loader = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("quilt_loader");
        }
        String modId = loader.get("id").getAsString();
        // Each of init and client_init must be one class-name string and both always run; Quilt
        // also allows arrays and runs client_init only on clients.
        JsonObject entrypoints = loader.getAsJsonObject("entrypoints");
        // Empty, with none of the real container's metadata.
        ModContainer mod = new ModContainer() {};
        ((ModInitializer) create(entrypoints, "init")).onInitialize(mod);
        ((ClientModInitializer) create(entrypoints, "client_init")).onInitializeClient(mod);

        print("items", class_7923.field_41178.method_10235(), modId);
        print("blocks", class_7923.field_41175.method_10235(), modId);
        print("entity types", class_7923.field_41177.method_10235(), modId);
        print("criteria", class_174.VALUES.keySet(), modId);
        print("renderers", EntityRendererRegistry.RENDERERS.keySet().stream().map(class_7923.field_41177::method_10221).toList(), modId);
    }

    private static Object create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        return Class.forName(entrypoints.get(key).getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void print(String what, Collection<class_2960> ids, String modId) {
        System.out.println(what + ": " + ids.stream().filter(id -> id.namespace().equals(modId)).toList());
    }
}
