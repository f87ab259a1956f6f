package app.launcher

/**
 * The morning-mode reminder's "Not now" (AppActionHandler.launchFallback, from ViewSetupLambda): the tapped app
 * stays closed, and the put-off is logged as analytics event "morning_mode_put_off" through [tracker], the
 * launcher's analytics sink (the one that counts "open_item" for the opens).
 */
class Sync(@JvmField val tracker: AnalyticsTracker) {

    /** Records that the user put [item]'s app off at the reminder. */
    fun putOff(item: LaunchRequest) {
        AnalyticsLogger.logEvent(tracker, "morning_mode_put_off")
    }
}
