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

/** What tells the home screen of the media session to show: the notification dots service (DrawerHost)... */
typealias MediaSessionMonitor = DrawerHost

/** ...which is NotificationDotsController: its listeners (queue) get the player to show (MediaSessionListener). */
typealias MediaSessionMonitorImpl = NotificationDotsController

/** Told when an item of a home model group is replaced (FeedRepository's itemListeners). */
typealias ItemGroupListener = FeedItemListener

/** The widgets group of the home model (type 5): FeedGroup. */
typealias ListGroup = FeedGroup

/** The home screen's media player card ("Mhsi"): LauncherPlayer, made with the session's PlayerConfig. */
typealias MediaPlayerHsi = LauncherPlayer

/**
 * The home screen's calendar and weather row ("suggestions"): CalendarWeatherItem, made with the day's
 * events and the last weather; a tap takes it off the home screen again (ThemeColorLambda, kind 7).
 */
typealias SuggestionsHsi = CalendarWeatherItem

/** The row's tap handler (kind 7: the home screen drops the row). */
typealias SuggestionClickHandler = ThemeColorLambda

/** What a tap on the most-used tip runs (OnboardingController kind 19: the tip is not shown again). */
typealias TutorialDismissHandler = OnboardingController

/**
 * The floating button's controller: FabIconController (the button's icon and label from the first app of
 * the click group, whether that app may be used without Pro, the click and swipe groups of the home model).
 */
typealias FabController = FabIconController

/** The home screen's at-a-glance row (clock and agenda): ClockAgendaWidget; its layoutVariant is its glancePosition. */
typealias AtAGlanceHsi = ClockAgendaWidget

/** The home screen's widget stack ("Whsi"): WidgetGroupItem. */
typealias WidgetStackHsi = WidgetGroupItem

/** The services of the floating button's controller (FabIconController), as SyncScope hands them on. */
typealias FabControllerDependencies = TransitionConfigs
