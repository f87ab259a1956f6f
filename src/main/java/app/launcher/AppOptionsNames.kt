package app.launcher

/*
 * The names EventSyncCoroutine (the first commit's "Edit icon" step of an app's options sheet) gives
 * AppOptionsFragment's parts.
 */

/** The screen the icon options open over: the sheet's navigation controller (the app registry, an IconPackHost). */
val AppOptionsFragment.observers: IconPackHost
    get() = navigationController
