package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine launch the click listeners (ClickActionListener) start their work with. */
public final class KotlinUtils {

    private KotlinUtils() {
    }

    /**
     * Launches {@code block} in {@code scope}, as {@link CoroutineBuilders#launch} does: bit 1 of {@code defaults}
     * says that {@code context} was left out; the coroutine starts at once.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
                             int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }

    /** Launches the purchase dialog's reload ({@link PurchaseFetchCoroutine}) in {@code scope}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, PurchaseFetchCoroutine block, int defaults) {
        return CoroutineBuilders.launch(scope, context, (s, continuation) -> block.invokeSuspend((Continuation) continuation), defaults);
    }
}
