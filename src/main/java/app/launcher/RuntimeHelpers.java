package app.launcher;

import kotlin.ResultKt;

/** Small helpers of the Kotlin runtime that the hand-written coroutine code calls. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    /** Throws the failure a continuation was resumed with; does nothing for a plain value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
