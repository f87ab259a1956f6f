package app.launcher

/** The installed apps the launcher lists. */
interface AppsRepository
