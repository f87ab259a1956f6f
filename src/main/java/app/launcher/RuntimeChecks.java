package app.launcher;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;

/** Checks the coroutine state machines make on the values they are resumed with. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    /** Rethrows the exception when the outcome a continuation was resumed with is a failure. */
    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }

    /** Checks that the block is a function taking the given number of arguments, and returns it. */
    public static Object updateState(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
