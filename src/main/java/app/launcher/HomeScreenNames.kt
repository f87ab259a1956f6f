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

/** An active media session the player may show: its controller, rank and tap handler. */
typealias MediaSessionInfo = PlayerConfig

/** The home model: its groups by type (5 the widgets, 10 and 11 the floating button's click and swipe apps) and their listeners. */
typealias HomeModel = FeedRepository

/** An app item of the home model's groups (a group's items are IconRequests). */
typealias AppItem = IconRequest

/**
 * A home screen item that says which kind it is, as HomeViewState sorts and looks its items up by kind:
 * a home row (Item), its kind being its DeviceKind.
 */
typealias KeyedHsi = Item

/** The kind of a home screen item (KeyedHsi's deviceKind), among them the most used apps and their tip card. */
typealias HsiType = DeviceKind

/** What HomeViewState.updateHsi does with a home screen item: put it in (or over its old copy), or take it out. */
typealias HsiUpdate = ChangeType

/** The tips the launcher can show the user on the home screen: cues of the cue board (LauncherEvent). */
typealias Tutorial = LauncherEvent

/** What a tip card is made with: the cue it answers and the card builder (a PromptOwner). */
typealias TutorialContext = PromptOwner

/** A widget placed on the home screen (an item of the home model's widgets group): its provider and position. */
typealias WidgetInfo = LauncherSettings
