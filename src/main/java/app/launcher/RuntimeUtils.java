package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Coroutine calls as the first commit's Java files name them. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Runs the suspending block on the given context (a dispatcher) and hands back its result: kotlinx' withContext. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
