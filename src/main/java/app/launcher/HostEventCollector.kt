/*
 * Forwards the host's events to an ActionDispatcher3; collection never returns normally.
 */
package app.launcher

class HostEventCollector(val host: NotificationPopup) {
    suspend fun collect(scope: kotlinx.coroutines.CoroutineScope): Nothing {
        host.events.collect(ActionDispatcher3(2, host))
    }
}
