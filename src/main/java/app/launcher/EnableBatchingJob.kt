package app.launcher

import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/**
 * Switches notification batching on for [listener] once the user turns the batching switch of the
 * notification settings on (SettingsTask kind 24): a listener with no batching yet gets its
 * [BatchedNotificationController], built from the notification settings' services ([settings]) and,
 * for the notification log, the event bus and the dispatcher key, the container's; then shows the summary's
 * settings sheet (the first commit's notificationPermissionTask).
 */
class EnableBatchingJob(
    private val listener: NotificationListener,
    private val settings: BatteryHost,
    continuation: Continuation2?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (listener.batchController != null) {
            return
        }
        val koin = KoinContainer.get().koin
        listener.batchController = BatchedNotificationController(
            listener,
            true,
            settings.prefs,
            settings.scope,
            settings.feedRepository,
            settings.userResolver,
            settings.clock,
            NotificationRegistry(koin.get<Database>()),
            koin.get<ChatRepository>(),
            settings.dialogManager,
            listener,
            koin.get<TaskDispatcher>()
        )
        // the summary's settings sheet (choose apps, include silent, exclude conversations) follows
        notificationPermissionTask(listener, settings)
    }
}
