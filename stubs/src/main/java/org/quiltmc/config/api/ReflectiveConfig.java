// Stand-in for Quilt Config's ReflectiveConfig.
package org.quiltmc.config.api;

import org.quiltmc.config.api.values.TrackedValue;

public abstract class ReflectiveConfig {
    protected <T> TrackedValue<T> value(T defaultValue) {
        return new TrackedValue<>(defaultValue);
    }
}
