package app.launcher

suspend fun CalendarPermissionTask(
    host: LauncherHost,
    calendarEnabled: Boolean,
    callback: DialogHolder
) {
    val context = host.context
    if (MathUtils.requestPermission(
            context,
            "android.permission.READ_CALENDAR"
        )
    ) {
        if (!calendarEnabled) {
            val pref = host.preferences
            val key = "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED"
            PreferenceUtils.putBoolean(pref, key, true)
        }
        val dialogs = host.dialogs as DialogController
        dialogs.refresh(1L)
        callback.onGranted()
    }
}
