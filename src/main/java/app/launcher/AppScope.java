package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of the whole app: work launched in it lives as long as the process, runs on
 * the main thread unless it switches, and one failed job doesn't cancel the others.
 */
public final class AppScope implements CoroutineScope, ContentSource {
    public final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
