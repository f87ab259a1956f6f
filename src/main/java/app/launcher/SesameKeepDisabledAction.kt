/*
 * Routes clicks and toggles from launcher-settings dialogs to one of seven handlers, chosen by
 * stepIndex. Each handler casts receiver to the type it needs and then writes a preference. Clicks
 * come in through invoke or handle. Toggles go through handle, then startWithFlag, which builds a
 * fresh instance carrying the flag and calls invokeSuspend to pick the handler. If receiver's type
 * does not fit the index, the cast throws ClassCastException.
 */
package app.launcher

import android.view.View
import dralalio.launcher.dialog.DialogManagerImpl

/**
 * Click and toggle handlers for launcher settings; [stepIndex] selects the handler
 * and [receiver] is the object it works on.
 */
class SesameKeepDisabledAction(
    private val stepIndex: Int,
    private val receiver: Any,
    private val enabled: Boolean = false,
) : suspend (DialogHolder, View) -> Unit {
    /** The form the Java settings rows build for a toggle: [receiver], no continuation, then [stepIndex]. */
    constructor(receiver: Any, completion: kotlin.coroutines.Continuation<*>?, stepIndex: Int) : this(stepIndex, receiver)

    override suspend fun invoke(dialog: DialogHolder, which: View) {
        when (stepIndex) {
            // Index 0 rebuilds itself with the current enabled value and runs stepCalendar. Every
            // other index runs stepSesame on this instance, using its stored enabled value, which
            // defaults to false.
            0 -> SesameKeepDisabledAction(0, receiver, enabled).invokeSuspend()
            else -> stepSesame()
        }
    }

    // Handlers 0 and 4 react to a view click, all others to a boolean toggle.
    suspend fun handle(scope: DialogHolder, value: Any?) {
        when (stepIndex) {
            // The value must be a View for indices 0 and 4 and a Boolean for every other index;
            // otherwise the cast throws.
            0, 4 -> invoke(scope, value as View)
            else -> startWithFlag(value as Boolean)
        }
    }

    /**
     * Only 1, 2, 3 and 5 have their own branch here. Any other index, including 0 and 4, falls
     * through to 6 and so reaches stepWeather.
     */
    suspend fun startWithFlag(enabled: Boolean) {
        when (stepIndex) {
            1 -> SesameKeepDisabledAction(1, receiver, enabled).invokeSuspend()
            2 -> SesameKeepDisabledAction(2, receiver, enabled).invokeSuspend()
            3 -> SesameKeepDisabledAction(3, receiver, enabled).invokeSuspend()
            5 -> SesameKeepDisabledAction(5, receiver, enabled).invokeSuspend()
            else -> SesameKeepDisabledAction(6, receiver, enabled).invokeSuspend()
        }
    }

    /**
     * Any index other than 0 to 5, for example 7 or -1, runs stepWeather.
     */
    suspend fun invokeSuspend() = when (stepIndex) {
        0 -> stepCalendar()
        1 -> stepAppOptions(enabled)
        2 -> stepNotificationController(enabled)
        3 -> stepBattery(enabled)
        4 -> stepSesame()
        5 -> stepFont(enabled)
        else -> stepWeather(enabled)
    }

    private suspend fun stepCalendar() {
        val dialog = receiver as CalendarEventSource
        // The calendar preference is cleared only when enabled is true, but flag 1 is set in both
        // cases.
        if (enabled) {
            PreferenceUtils.putBoolean(
                dialog.preferences,
                "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                false
            )
        }
        (dialog.dialogs as CoroutineDispatcherHolder).enableFlag(1L)
    }

    private suspend fun stepAppOptions(enabled: Boolean) {
        val dialog = receiver as AppOptionsBuilder
        dialog.preferences.edit().apply {
            // A true toggle stores 2 and a false toggle stores 1.
            putInt("dralalio.launcher.key.FAB_ICON_TYPE", if (enabled) 2 else 1)
        }.apply()
    }

    private suspend fun stepNotificationController(enabled: Boolean) {
        val dialog = receiver as NotificationController
        // A false toggle hands off to launchSelf and returns before anything is written.
        if (!enabled) {
            NotificationController.launchSelf(dialog)
            return
        }
        val host = dialog.host as NotificationDotsController
        // Settings open only while the listener is inactive. The dots preference is set to true
        // either way.
        if (!host.isListenerActive()) {
            dialog.openNotificationSettings()
        }
        PreferenceUtils.putBoolean(
            host.preferences,
            "dralalio.launcher.key.NOTIFICATION_DOTS",
            true
        )
        KoinContainer.get().koin.get<CoroutineDispatcherHolder>().enableFlag(16L)
        DialogUtils.logEvent(dialog.preferences, "notif_dialog_positive")
    }

    private suspend fun stepBattery(enabled: Boolean) {
        val dialog = receiver as BatteryHost
        PreferenceUtils.putBoolean(dialog.prefs, "dralalio.launcher.key.SHOW_BATTERY", enabled)
    }

    private suspend fun stepSesame() {
        val dialog = receiver as ItemMapper
        // This handler reads the enabled field, not a parameter, so through invoke it gets the
        // constructor's value.
        if (enabled) {
            dialog.setPermissionSeen(true)
            dialog.showPermissionPrompt()
        } else {
            PreferenceUtils.putBoolean(
                dialog.prefs,
                "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED",
                true
            )
            dialog.promptController.markVisited(
                LauncherEvent.SESAME_PRO_PROMOTION, dialog
            )
        }
    }

    private suspend fun stepFont(enabled: Boolean) {
        val dialog = receiver as FontManager
        // commit writes synchronously and apply writes asynchronously. With apply, refreshFont may
        // run before the write reaches disk.
        val shouldCommit = FontManager.shouldCommitSync()
        dialog.preferences.edit().apply {
            putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", enabled)
            if (shouldCommit) commit() else apply()
        }
        dialog.refreshFont()
    }

    private suspend fun stepWeather(enabled: Boolean) {
        val dialog = receiver as WeatherLocationManager
        PreferenceUtils.putBoolean(dialog.prefs, "dralalio.launcher.key.WEATHER_ENABLED", enabled)
        // Turning weather off only writes the preference. The flag, the update scheduling and the
        // dismissal happen only when it is turned on, and ?. skips dismiss when no dialog is
        // active.
        if (enabled) {
            dialog.dispatchersProvider.enableFlag(1024L)
            dialog.scheduleUpdate()
            (dialog.iconCacheHelper as DialogManagerImpl).activeDialog()?.dismiss()
        }
    }
    /** The form the Java settings toggles build it in: [receiver], no continuation, then the handler's [stepIndex]. */
    constructor(receiver: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, stepIndex: Int) : this(stepIndex, receiver)
}
