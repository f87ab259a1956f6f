/*
 * Holds one onClose callback, which is always null. Equality, hash and text are all built on that
 * single field.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Callbacks {
    public final ActionCallback onClose = null;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Callbacks)) {
                return false;
            }
            Callbacks callbacks = (Callbacks) obj;
            // Kotlin's null-tolerant equality means two instances holding null callbacks compare
            // equal.
            if (!Intrinsics.areEqual(this.onClose, callbacks.onClose)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ActionCallback actionCallback = this.onClose;
        // A null callback hashes to 0, which agrees with equals.
        if (actionCallback == null) {
            return 0;
        }
        return actionCallback.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
