package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine launch a row's secondary button (ScriptHolder) starts its job with. */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    /**
     * Launches {@code block} in {@code scope} ({@link CoroutineBuilders#launch}); bit 1 of {@code defaults} says
     * that {@code context} was left out.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }
}
