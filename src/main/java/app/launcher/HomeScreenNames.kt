package app.launcher

/*
 * The names the home screen (HomeViewState, ViewState.kt) gives classes that the launcher holds under
 * other names: AppInitializer builds HomeViewState with these, in this order.
 */

/** A home screen item: the first commit's item base ("Hsi(v=ViewType(...), id=...)"). */
typealias Hsi = AlarmIcon

/** Builds the tip cards (AppInitializer passes the prompt card builder). */
typealias TutorialCardFactory = Hashing

/** A tip card, as the card builder makes it. */
typealias TutorialHsi = TextItem

/** The board of tips and cues to show (AppInitializer passes the cue board). */
typealias TutorialManager = ChatRepository

/** What launches an app item. */
typealias AppLauncher = ItemHolderParams

/** The apps repository. */
typealias PackageRepository = HomeRepository

/** Opens destinations (AnimatorAwaitKt.open(cacheService, ...)). */
typealias ScreenRouter = CacheService

/** The dependencies of the floating button's controller. */
typealias FabControllerDependencies = TransitionConfigs

/** An active media session the player may show: its controller, rank and tap handler. */
typealias MediaSessionInfo = PlayerConfig
