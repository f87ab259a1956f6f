/*
 * Immutable value that pairs a result with the handler attached for cancellation, and compares by
 * both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {

    public final Object result;
    public final SuspendFunction1 onCancellation;

    public CompletedWithCancellation(Object obj, SuspendFunction1 onCancellation) {
        this.result = obj;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) other;
        // Both fields are compared with a null-aware equality, so two instances with null results
        // and equal handlers are equal.
        return Intrinsics.areEqual(this.result, completedWithCancellation.result) && Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result counts as 0, so the hash is then just the handler's hash; a result hashing
        // to 2 with a handler hashing to 5 gives 2*31+5 = 67. The handler is dereferenced directly
        // and must be non-null here.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
