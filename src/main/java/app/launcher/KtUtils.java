package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin-runtime helpers that compiled Kotlin code calls from Java: null-safe equality (Kotlin's ==)
 * and running a suspend block in another coroutine context.
 */
public final class KtUtils {
    private KtUtils() {
    }

    /** Kotlin's a == b: both null, or a.equals(b). */
    public static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Runs {@code block} in {@code context} and suspends the caller until it returns its result. */
    public static Object withContext(CoroutineContext context,
                                     Function2<? super CoroutineScope, ? super Continuation<Object>, ?> block,
                                     Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
