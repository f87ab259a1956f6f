package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

/**
 * Restore widgets.
 */
internal suspend fun AppWidgetsRestoredReceiver.restoreWidgets(oldIds: IntArray, newIds: IntArray) {
  val databaseWrapper = databaseHolder.value as DatabaseHolder
  val widgets = synchronized(databaseWrapper) { ArrayList(databaseWrapper.widgets) }
  databaseWrapper.loadAsync(16) {
    oldIds.forEachIndexed { i, oldId ->
      val newId = newIds[i]
      for (widget in widgets) {
        if (oldId == widget.id) {
          widget.id = newId
          it.updateItem(widget)
          break
        }
      }
    }
  }
}
