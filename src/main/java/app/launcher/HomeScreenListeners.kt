package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The home screen's widget stack asks its host how far its widgets go. */
interface WidgetStackHost : MarginProvider {
    fun widgetStackMaxPosition(): Int

    override fun getMargin(): Int = widgetStackMaxPosition()
}

/**
 * Keeps the widget that the user selected on the home screen: the holder that the widget stack
 * (WidgetGroupItem) reads and sets the selected widget through.
 */
interface WidgetSelectionHost : OverlayResultHolder {
    fun currentSelectedWidget(): WidgetInfo?

    fun onWidgetSelected(widget: WidgetInfo?)

    override fun getHolderValue(): LauncherSettings? = currentSelectedWidget()

    override fun setHolderValue(value: LauncherSettings?) = onWidgetSelected(value)
}

/**
 * A screen that shows tips: whether it shows [Tutorial] now, and its card. It is a source of cues on the
 * cue board (ChatRepository): asked there whether its cue is due and for the cue's card.
 */
interface TutorialProvider : VersionedSource {
    fun shouldShowTutorial(tutorial: Tutorial): Boolean

    fun createTutorialHsi(tutorial: Tutorial, tutorialContext: TutorialContext): TutorialHsi

    override fun shouldShow(event: LauncherEvent): Boolean = shouldShowTutorial(event)

    override fun createDialog(event: LauncherEvent, owner: PromptOwner): Any = createTutorialHsi(event, owner)
}

/** Told when installed apps change: all apps, the removed and the changed ones. */
interface AppsChangeListener {
    fun onAppsChanged(apps: Set<*>, removedApps: Set<*>, changedApps: Set<*>)
}

/**
 * Told when the active media session changes (null: none). It listens where the notification dots
 * controller hands the media player on (its listeners are TextMatchers: the player comes to [clean]);
 * a media listener has no dots to update and no reply text to take.
 */
interface MediaSessionListener : TextMatcher {
    fun onMediaSessionChanged(session: MediaSessionInfo?)

    override fun clean(playerConfig: PlayerConfig?) = onMediaSessionChanged(playerConfig)

    override fun onStateChanged(userHandle2: UserHandle2, stateInfo: StateInfo, z: Boolean) {}

    override fun matchesText(textSource: TextSource, charSequence: CharSequence?): Boolean = false
}

/** Handles the floating button's clicks and swipes, and the account button. */
interface FabActionHandler {
    fun onFabClick(button: FloatingActionButton)

    fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean

    fun onAccountClick()
}

/** The floating button's look on the home screen (its icon and label), as FabIconController sets it: a PrefsHolder. */
typealias FabIcon = PrefsHolder

/** Gives the floating button's current icon. */
interface FabIconSource {
    fun currentFabIcon(): FabIcon?
}

/** Told when the screen's layout changes, and when the display changes (DisplayControllerImpl's listeners). */
interface DisplayChangeListener {
    fun onLayoutChanged()

    fun onDisplayInfoChanged(info: DisplayInfo)
}

/** Told when an item's selection changes. */
interface SelectionListener {
    fun onSelectionChanged(item: SelectableItem, state: SelectionState, animate: Boolean)
}

/** Where a search query comes from. */
interface QuerySource

/** Told of a search query; true when it handled it. */
interface SearchQueryListener {
    fun onSearchQuery(source: QuerySource, query: CharSequence): Boolean
}
