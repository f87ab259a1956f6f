package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

/**
 * Restore widgets.
 */
internal suspend fun AppWidgetsRestoredReceiver.restoreWidgets(oldIds: IntArray, newIds: IntArray) {
  val databaseWrapper = databaseHolder.value as DatabaseHolder
  @Suppress("UNCHECKED_CAST")
  val widgets = synchronized(databaseWrapper) { ArrayList(databaseWrapper.widgets as List<AppIconItem>) }
  DatabaseSyncer(databaseWrapper).syncRecords(16) { collector ->
    oldIds.forEachIndexed { i, oldId ->
      val newId = newIds[i]
      for (widget in widgets) {
        if (oldId == widget.id) {
          widget.id = newId
          (collector as ChangeCollector).enqueue(widget)
          break
        }
      }
    }
  }
}
