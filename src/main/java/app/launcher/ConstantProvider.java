/*
 * Converter that ignores its continuation argument and returns ImageCallback.DEFAULT, captured at
 * construction. Equality and hashing both go through that value.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantProvider implements Converter {
    public final ImageCallback value;

    public ConstantProvider() {
        ImageCallback defaultValue = ImageCallback.DEFAULT;
        this.value = defaultValue;
    }

    @Override
    public final Object convert(kotlin.coroutines.Continuation hostParametersOptions) {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConstantProvider) {
            ImageCallback otherValue = ((ConstantProvider) other).value;
            // Intrinsics.areEqual is a null-tolerant equals, so two providers match when their
            // held values are equal.
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
