/*
 * Supplier that returns a new SuppliedItem on every get call.
 */
package app.launcher;

import java.util.function.Supplier;

public final class NewInstanceSupplier implements Supplier {
    @Override
    public final Object get() {
        return new SuppliedItem();
    }
}
