package app.launcher

/**
 * The "Okay" button of the calendar agenda tip (SettingsTask kind 3, the dialog PrefsService.refreshCalendar
 * shows before the calendar widget starts; a suspend lambda given the sheet and the pressed view). The calendar
 * permission is asked for (through [service]'s permission checker); once it is granted the sheet closes and
 * checkCalendarPermission (CalendarPermissionRoutine) marks the tip seen (onboarding flag 2 of [source]'s onboarding
 * controller), sets the calendar widget up again through [service] and redraws the at-a-glance row. The button keeps the sheet open (the tip is not cancelable), so the action closes it.
 * [kind] 0 is the only kind the dialog builds.
 */
class CalendarTipAction(
    private val source: CalendarEventSource,
    private val service: PrefsService,
    continuation: Continuation2?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(dialog: Any?, view: Any?) {
        // Once the calendar may be read, the tip closes; the first commit's CalendarPermissionRoutine marks it seen
        // and sets the calendar up again.
        if (service.calendarConfig.permissionChecker.requestPermission(CALENDAR_PERMISSION) == PermissionResult2.GRANTED) {
            (dialog as? BaseDialogHolder)?.close()
            checkCalendarPermission(source, service, service)
        }
    }

    private companion object {
        const val CALENDAR_PERMISSION = "android.permission.READ_CALENDAR"
    }
}
