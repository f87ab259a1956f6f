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

    /** Whether two values are equal, either of them possibly null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compares two ints: negative, zero or positive as the first is smaller, equal or larger. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
