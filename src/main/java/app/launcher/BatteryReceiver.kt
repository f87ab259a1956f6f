package app.launcher

/**
 * The notification summary's app choice screen (WallpaperActionFunction kind 11): the app selection over
 * [owner], the feed's archive list, whose apps' notifications the summary gathers.
 */
class BatteryReceiver(owner: ChangeEvent, dependencies: ScreenAction) :
    AppSelectionPresenter(owner, dependencies = dependencies)
