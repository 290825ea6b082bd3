// Stand-in for Quilt Config's TrackedValue.
package org.quiltmc.config.api.values;

public final class TrackedValue<T> {
    private T value;

    public TrackedValue(T value) {
        this.value = value;
    }

    public T value() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
