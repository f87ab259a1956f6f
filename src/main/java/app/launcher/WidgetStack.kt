package app.launcher

/**
 * A stack of widgets sharing one place on the home screen, which the user swipes through. [items] is
 * a snapshot of its widgets in order; WidgetCreator adds the new widget and removes the ones the user
 * chose to drop.
 */
class WidgetStack {
    private val widgets = ArrayList<LauncherSettings>()

    val items: List<LauncherSettings>
        get() = synchronized(widgets) { ArrayList(widgets) }

    fun add(item: LauncherSettings) {
        synchronized(widgets) { widgets.add(item) }
    }

    fun remove(item: LauncherSettings): Boolean = synchronized(widgets) { widgets.remove(item) }

    fun clear() {
        synchronized(widgets) { widgets.clear() }
    }
}
