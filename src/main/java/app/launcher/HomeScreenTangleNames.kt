package app.launcher

/*
 * The names the home screen (HomeViewState, ViewState.kt) gives core classes that come in with it:
 * AppInitializer builds HomeViewState with these, in this order.
 */

/** The home screen's list adapter. */
typealias HomeAdapter = ItemListAdapter

/** The at-a-glance state: its listeners are the home screens (GlanceObserver). */
typealias StatusRepository = PrefsService

/** Where the suggestions come from. */
typealias SuggestionsRepository = CalendarEventSource

/** The dependencies of the media player item. */
typealias MediaPlayerDependencies = LauncherDependencies

/** The core the home screen is built with (HomeItemsHolder hands it to SectionProvider). */
typealias HomeHost = ScreenAction
