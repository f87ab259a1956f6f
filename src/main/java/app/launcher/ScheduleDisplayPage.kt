package app.launcher

/**
 * The week's apps dialog as WeekEventsDialogLoader names it: DialogActionRunner kind 13 (the app-overuse
 * survey over the apps it is given, the context and the AccountRepository that keeps the answers).
 */
typealias ScheduleDisplayPage = DialogActionRunner
