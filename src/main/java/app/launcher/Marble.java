/*
 * Describes a marble bitmap source that is identified by its variant alone. Its name is "marble."
 * plus the variant's serial name. Equality and hashing both use only the variant, so two instances
 * with the same variant act as the same map key.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Marble extends BitmapSource {
    public static final MarbleCompanion Companion = new MarbleCompanion();
    public final MarbleVariant variant;

    public Marble(MarbleVariant marbleVariant) {
        super(false);
        this.variant = marbleVariant;
    }

    @Override
    public final String getName() {
        return Intrinsics.stringPlus("marble.", this.variant.serialName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Marble) && this.variant == ((Marble) other).variant;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "Marble(variant=" + this.variant + ")";
    }
}
