package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * An options sheet's item followed into the launcher model: {@link #sink}, what the sheet was opened for
 * (its request, {@link AppInfoProvider#currentRequest()}), and {@link #options}, the apps model (DatabaseHolder,
 * bound as LazyValueBox) that holds the item's current instance. {@link #resolve} looks that instance up off
 * the main thread (WeatherStateCollector, DatabaseHolder.resolveItem).
 */
public final class WeatherStateFlow {
    public final LazyValueBox options;
    public final AppInfoProvider sink;

    public WeatherStateFlow(LazyValueBox options, AppInfoProvider sink) {
        this.options = options;
        this.sink = sink;
    }

    /** The item's current instance in the apps model; resumes {@code continuation} with it. */
    public final Object resolve(Continuation<? super IconRequest> continuation) {
        return CoroutineBuilders.withContext(Dispatchers.getDefault(), new WeatherStateCollector(this, null), continuation);
    }
}
