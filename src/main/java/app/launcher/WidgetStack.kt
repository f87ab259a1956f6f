package app.launcher

/**
 * A stack of widgets sharing one place on the home screen, which the user swipes through: the widgets of its
 * [feed] (the home screen's widget feed, FeedRepository.feedGroup), kept with the feeds. [items] is a snapshot of
 * its widgets in order; WidgetCreator adds the new widget and removes the ones the user chose to drop.
 */
class WidgetStack(@JvmField val feed: ChangeEvent) {

    val items: List<LauncherSettings>
        get() = feed.getCurrentItems().filterIsInstance<LauncherSettings>()

    fun add(item: LauncherSettings) {
        feed.add(item)
    }

    fun remove(item: LauncherSettings): Boolean = feed.remove(item)

    fun clear() {
        feed.clear()
    }
}
