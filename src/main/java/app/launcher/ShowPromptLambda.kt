package app.launcher

import dralalio.launcher.R

/**
 * The calendar prompt that CalendarEventSource.refreshEvents shows through its dialog host: a builder
 * lambda (as DialogHost.show(title, message) makes) titled with the calendar, telling what keeps the home
 * screen's events from showing: the calendar permission when it is missing, else the events setting when it
 * is off; with both, that the events show.
 */
class ShowPromptLambda(
    private val hasPermission: Boolean,
    private val eventsEnabled: Boolean,
    private val source: CalendarEventSource,
) : (DialogBuilder<Any?>) -> Unit {
    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getString(R.string.calendar_dialog_title))
        val message = when {
            !hasPermission -> R.string.dialog_permission_required_calendar_appointments
            !eventsEnabled -> R.string.pref_calendar_home_events_explanation
            else -> R.string.pref_calendar_home_events
        }
        builder.setMessage(builder.getString(message), false)
    }
}
