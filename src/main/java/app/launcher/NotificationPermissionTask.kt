package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notificationPermissionTask(listener: NotificationListener, settings: BatteryHost) {
    if (listener.batchController == null) {
        if (BuildFlags.notificationPermissionSupported && KoinContainer.get().koin.get<PermissionManager>().requestPermission("android.permission.POST_NOTIFICATIONS") != PermissionResult2.GRANTED)
            return

        val dialog = notificationSettingsSheet(settings, 3)
        (settings.dialogManager as DialogManagerImpl).show(dialog)
        PreferenceUtils.putBoolean(settings.prefs,
            "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", true)
        return
    }

    (settings.dialogManager as DialogManagerImpl).show(notificationSettingsSheet(settings, 3))
}

/**
 * OnboardingController kind 11 where the system asks for the notification permission first: asks for
 * POST_NOTIFICATIONS with the step's permission manager and, once it is granted, shows the step's
 * notification access dialog (NotificationAccessDialog, as the step does where no permission is needed).
 * [item] is the step's card whose button started it.
 */
class NotificationPermissionTask(
    private val step: NotificationsStep,
    private val item: TextItem,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(step: NotificationsStep, item: TextItem, completion: Continuation<*>?) : this(step, item)

    suspend fun run() {
        // Already granted (ProcessErrorLambda checks it off the main thread): straight to the access dialog
        @Suppress("UNCHECKED_CAST")
        val granted = withContext(Dispatchers.IO, ProcessErrorLambda(step.target, null) as suspend CoroutineScope.() -> Any?) as Boolean
        val result = if (granted) PermissionResult2.GRANTED
            else (step.permissionRequester as PermissionManager).requestPermission("android.permission.POST_NOTIFICATIONS")
        if (result == PermissionResult2.GRANTED) {
            AnalyticsLogger.showDialog(step.target, NotificationAccessDialog(22, step))
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The settings sheet of one of the notification sections (PreferenceScreenAction's [section]; 3 is the
 * notification summary, with its silent-notifications switch), shown through [settings]' dialog manager.
 */
fun notificationSettingsSheet(settings: BatteryHost, section: Int): DialogScope {
    val manager = settings.dialogManager as DialogManagerImpl
    val sheet = DialogScope(manager.context)
    sheet.dialogManager = manager
    PreferenceScreenAction(settings, section).buildPreferences(sheet)
    return sheet
}
