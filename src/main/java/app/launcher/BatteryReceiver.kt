package app.launcher

/**
 * The app selection over [owner], a list of apps the user picks and orders: the notification summary's app choice
 * screen (WallpaperActionFunction kind 11, over the feed's archive, whose apps' notifications the summary gathers)
 * and the favorites' editor (SyncScope.setState for the EDIT_FEED page, over the favorites list). The screen opens
 * with the list's apps ticked in their order (onOverlayReset), so that its commit keeps what is left untouched.
 */
class BatteryReceiver(owner: ChangeEvent, dependencies: ScreenAction) :
    AppSelectionPresenter(owner, dependencies = dependencies) {
    init {
        onOverlayReset()
    }
}
