package app.launcher;

/**
 * The service key under which the content (widget data) repository is bound; holders keep it by this type and cast it back.
 * It is a coroutine scope: the calendar widget's services (AnalyticsSink.scope) run their work in it, as PrefsService
 * hands it to the ScheduleStore it builds.
 */
public interface ContentRepository extends kotlinx.coroutines.CoroutineScope {
}
