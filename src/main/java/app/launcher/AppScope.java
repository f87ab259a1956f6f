package app.launcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of the whole app: work launched in it lives as long as the process, runs on
 * the main thread unless it switches, and one failed job doesn't cancel the others. The one instance
 * (DensityUtils.getInstance) is bound as the launcher's scope under ContentProvider, ContentSource, AppScope,
 * CoroutineScope and ContentRepository.
 */
public final class AppScope extends ImageScope implements ContentSource, ContentRepository {
    public AppScope() {
        super(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
