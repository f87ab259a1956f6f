package app.launcher

/*
 * The names the icon suggestions' load (NoInternetLambda.kt's showNoInternet, the first commit's) gives the icon
 * options sheet's parts.
 */

/** The presenter that builds the icon options page (IconOptionsSheetFactory makes it for the item and the pack in use). */
typealias PackListProviderImpl = IconPackListProvider

/** The activity the icon options page is shown over (its ScreenHost): the suggestions' retry runs in its lifecycle. */
typealias LauncherActivity = ActivityHost
