package app.launcher;

import kotlin.Result;

/** Reads a boxed kotlin.Result value as Java code sees it: a failure holds its exception. */
public final class CompletionState {
    /** The state of a call that completed normally. */
    public static final int OK = 0;

    private CompletionState() {
    }

    /** The exception of a failed result, null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
