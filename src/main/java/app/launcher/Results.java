package app.launcher;

import kotlin.ResultKt;

/** The checks a coroutine's state machine makes on the outcome it is resumed with (Kotlin's Result). */
public final class Results {

    private Results() {
    }

    /** Rethrows the exception when the outcome is a failure (Kotlin's throwOnFailure). */
    public static void throwIfFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }
}
