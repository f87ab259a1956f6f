/*
 * A Provider that hands back the same object, fixed at construction, on every get call.
 */
package app.launcher;

import javax.inject.Provider;

public final class ConstantSupplier implements Provider {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
