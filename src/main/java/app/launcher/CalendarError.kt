package app.launcher

import dralalio.launcher.R

/** Why the calendar filter has nothing to show (DialogUtils.showEmpty): the message it shows instead. */
enum class CalendarError(@JvmField val messageRes: Int) {
    /** The device has no calendar (or none may be read). */
    NO_EVENTS(R.string.calendar_filter_no_calendars)
}
