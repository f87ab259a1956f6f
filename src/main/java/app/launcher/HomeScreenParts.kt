package app.launcher

/*
 * Small parts of the home screen (HomeViewState): the observer of its media player, its widget
 * selection and the handlers of its floating button.
 */

/** Told whether the home screen shows its media player card now: the KustomVariablePublisher, which AppInitializer sets. */
interface MediaPlayerObserver {
    fun setMediaPlayerShown(shown: Boolean)
}

/** The view side of the home screen that follows the media player (HomeViewState's mediaPlayerObserver). */
typealias HomePanel = MediaPlayerObserver

/** The home screen's widget selection: [close] drops the selected widget and rebinds the stack without it. */
class WidgetSelectionPanel(@JvmField val home: HomeViewState) {
    fun close() {
        if (home.selectedWidget != null) {
            home.onWidgetSelected(null)
            home.refreshWidgetStack()
        }
    }
}

/** An app item of a special kind (the search or assistant shortcut of the floating button): its type. */
typealias SpecialAppItem = AssistantShortcutItem

/** The kind of a special app item (1 the app search, 4 and 90 those allowed without Pro on a swipe). */
val AssistantShortcutItem.specialType: Int
    get() = type

/**
 * What the floating button runs on its screen when it can't do its job itself. Kind 24: a swipe needs Pro,
 * so the controller's upsell offers it.
 */
class FabSwipeHandler(@JvmField val kind: Int, @JvmField val controller: FabIconController) : (Any?) -> Unit {
    override fun invoke(host: Any?) {
        when (kind) {
            24 -> controller.iconFactory.showUpgradeDialog()
            else -> throw IllegalArgumentException("Unknown floating button action $kind")
        }
    }
}
