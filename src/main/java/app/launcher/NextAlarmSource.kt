package app.launcher

/** Knows when the next alarm clock the user set goes off. */
interface NextAlarmSource
