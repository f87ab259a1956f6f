package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers that compiled Kotlin code of the launcher calls: null-safe equality, and launching a coroutine
 * with Kotlin's default arguments ({@code defaults}: bit 0 set when no context was given, bit 1 when no start
 * mode was given; the coroutine then runs in the scope's own context and starts at once).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether two e-mail addresses are the same one (their case aside, as e-mail addresses compare). */
    public static boolean sameAddress(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }
}
