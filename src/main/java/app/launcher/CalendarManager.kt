package app.launcher

/** The calendar source under the name CalendarSyncAction (the calendar filter) takes it by. */
typealias CalendarManager = CalendarEventSource
