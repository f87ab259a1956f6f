package app.launcher

class HostEventCollector(val host: NotificationPopup) : SuspendFunction22<ContentProvider, Any?, Any?> {
    override suspend fun collect(scope: ContentProvider): Nothing {
        host.events.collect(ActionDispatcher3(2, host))
    }
}
