package app.launcher

/**
 * The "Okay" button of the calendar agenda tip (SettingsTask kind 3, the dialog PrefsService.refreshCalendar
 * shows before the calendar widget starts; a suspend lambda given the dialog and the pressed view). The tip
 * counts as seen (onboarding flag 2 of [source]'s onboarding controller); where the calendar may not be read
 * yet, the permission is asked for; then the calendar widget is set up again through [service]. The button
 * keeps the dialog open (the dialog is not cancelable), so the action closes it when it is a presenter.
 * [kind] 0 is the only kind the dialog builds.
 */
class CalendarTipAction(
    private val source: CalendarEventSource,
    private val service: PrefsService,
    continuation: Continuation2?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(dialog: Any?, view: Any?) {
        (source.dialogs as OnboardingController2).enableFlag(2L)
        val permissions = source.scope as PermissionGateway
        if (!permissions.isGranted(CALENDAR_PERMISSION)) {
            permissions.requestPermission(CALENDAR_PERMISSION)
        }
        (dialog as? BasePresenter)?.dismiss()
        service.refreshCalendar()
    }

    private companion object {
        const val CALENDAR_PERMISSION = "android.permission.READ_CALENDAR"
    }
}
