package app.launcher;

import kotlin.ResultKt;

/** The check a coroutine state machine makes on the value it is resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception when the value a continuation was resumed with is a failure. */
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
