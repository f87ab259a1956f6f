package app.launcher

import android.content.SharedPreferences
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The launcher's own LauncherService in its process: its settings, on a local binder. */
class LocalLauncherService(private val prefs: SharedPreferences, private val scope: CoroutineScope) : Binder(), LauncherService {

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun getPreferences(): SharedPreferences = prefs

    override fun post(action: Runnable) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** In the launcher's own process no message waits outside it: the check counts none due and none held. */
    override fun getValidationMessagesCount(): Int = 0

    override fun getCurrentUnreadMessagesCount(): Int = 0

    /** Nothing outside the process to start again: the service takes up the start-time work anew. */
    override fun requestRestart() {
        start(scope, prefs)
    }

    /** Keeps a start-time check's [ConfigServiceConnection] in the preferences, under its kind's key. */
    override fun publish(value: Any?) {
        val connection = value as ConfigServiceConnection
        prefs.edit().putBoolean(ConfigServiceConnection.prefKey(connection.kind), connection.value).apply()
    }

    override fun asBinder(): IBinder = this

    companion object {
        const val DESCRIPTOR = "app.launcher.LauncherService"

        /**
         * At the app's start: the icon applier's midnight refresh of the icons is scheduled (AlarmRescheduleCoroutine),
         * so icons that show the date change with it.
         */
        @JvmStatic
        fun scheduleIconRefresh(scope: CoroutineScope, koin: ComponentScope) {
            scope.launch(Dispatchers.Main) {
                val locator = koin.get(null, ClassKeys.of(ServiceLocator::class.java), null) as ServiceLocator
                locator.AlarmRescheduleCoroutine(object : AlarmScheduler() {}, LabelForwarding(locator))
            }
        }

        /**
         * At the app's start: whether a survey answer of question type 2 is stored is published to the service
         * (ExistsQuestionTypeCheck), the apps' labels are read again where the system's language changed since they
         * were read (collectLabelsIfLocaleChanged), and where the home widget stack's fill-screen setting was never set, HomeWidgetLoader
         * carries over the first home widget's own fill-screen option (its row's alignment) to it.
         */
        @JvmStatic
        fun start(scope: CoroutineScope, prefs: SharedPreferences) {
            val service = LocalLauncherService(prefs, scope)
            scope.launch(Dispatchers.IO) {
                ExistsQuestionTypeCheck(service)()
                service.collectLabelsIfLocaleChanged()
            }
            if (prefs.contains("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN")) {
                return
            }
            scope.launch(Dispatchers.Main) {
                HomeWidgetLoader(service).load()
            }
        }
    }
}
