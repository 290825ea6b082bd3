// Stand-in for the Quilt loader's QuiltConfig: sets a config's values from the `key = value` lines of
// config/<family>/<id>.toml, where that file exists.
package org.quiltmc.loader.api.config.v2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.quiltmc.config.api.ReflectiveConfig;
import org.quiltmc.config.api.values.TrackedValue;

public final class QuiltConfig {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <C extends ReflectiveConfig> C create(String family, String id, Class<C> configClass) {
        try {
            C config = configClass.getDeclaredConstructor().newInstance();
            Path file = Path.of("config", family, id + ".toml");
            if (Files.exists(file)) {
                // Lines without '=' are skipped, only Integer values are converted, and others
                // keep their raw text, quotes included, unlike Quilt's TOML reading.
                for (String line : Files.readAllLines(file)) {
                    String[] keyValue = line.split("=", 2);
                    if (keyValue.length < 2) continue;
                    Field field = configClass.getField(keyValue[0].trim());
                    TrackedValue value = (TrackedValue) field.get(config);
                    String text = keyValue[1].trim();
                    value.setValue(value.value() instanceof Integer ? Integer.valueOf(text) : text);
                }
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Bad config " + family + "/" + id, e);
        }
    }
}
