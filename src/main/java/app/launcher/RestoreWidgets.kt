/*
 * Writes widget rows again after a restore remaps app-widget ids: each old id's first matching
 * widget is inserted with the new id at the same index.
 */
package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

/**
 * Restore widgets.
 */
internal suspend fun AppWidgetsRestoredReceiver.restoreWidgets(oldIds: IntArray, newIds: IntArray) {
  val databaseWrapper = databaseHolder.value as DatabaseHolder
  @Suppress("UNCHECKED_CAST")
  val widgets = synchronized(databaseWrapper) { ArrayList(databaseWrapper.widgets as List<LauncherSettings>) }
  DatabaseSyncer(databaseWrapper).syncRecords(16) { collector ->
    oldIds.forEachIndexed { i, oldId ->
      val newId = newIds[i]
      for (widget in widgets) {
        if (oldId == widget.position) {
          // the widget's row is stored again bound to its new app-widget id
          val snapshot = widget.itemInfo
          snapshot.position = newId
          (collector as ChangeCollector).insertEntry(snapshot)
          break
        }
      }
    }
  }
}
