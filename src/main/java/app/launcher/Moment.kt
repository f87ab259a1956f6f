package app.launcher

/**
 * The list's scroll state an options sheet is opened over (SyncCollector's previousMoment): the home list's
 * ScrollController under the name the sheet's presenter gives it.
 */
typealias Moment = ScrollController
