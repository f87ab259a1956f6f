package app.launcher

/** The home activity's scroll state, whose events it collects (HomeActivityRedirectLambda): the ScrollController. */
typealias FastScroller = ScrollController

/** The collector of the home activity's events (HomeActivityRedirectLambda's; kind 2: the home activity's events). */
typealias RedirectEvent = LauncherActionHandler
