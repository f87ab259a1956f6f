package app.launcher

/**
 * The activity that a presenter's page is shown in (the home activity, which callers cast it to).
 */
interface PageHost
