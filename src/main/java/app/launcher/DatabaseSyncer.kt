/*
 * Writes and deletes launcher records through the database that dbHolder holds, and logs
 * SQLException through ErrorReporter instead of rethrowing it. saveChanges writes and updates each
 * entry and sets its key, while applyChanges sorts deleted items by type into three batch deletes.
 * syncRecords builds a ChangeSet from a ChangeCollector, runs ApplyChangesAction on the IO
 * dispatcher, then runs ChangeApplier on the main dispatcher.
 */
package app.launcher

import android.database.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseSyncer(@JvmField val dbHolder: DatabaseHolder) {

    fun saveChanges(changes: ChangeSet) {
        val db = dbHolder.database
        val scopeHolder = db.scopeHolder()
        val writer = db.writer()
        val updater = db.updater()

        // One SQLException ends the loop, so entries after the failing one are not written, while
        // earlier ones stay written.
        try {
            for (entry in changes.entries) {
                val type = entry.type
                val id = entry.id
                writer.write(type, id)
                updater.update(type, id)
                val key = entry.key()
                scopeHolder.set(key, 1)
                scopeHolder.set(key, 3)
            }
        } catch (e: SQLException) {
            ErrorReporter.logError(e)
        }
    }

    fun applyChanges(changes: ChangeSet) {
         val deleted = changes.deleted
         if (deleted.isEmpty()) return

         // If an earlier batch delete throws, the later batches are skipped.
         try {
             val screenIdsToDelete = mutableListOf<Int>()
             for (item in deleted) {
                 // Type 0 ids go to daoProvider, type 2 ids to shortcuts, and type 1 ids to
                 // screens; ids of any other type are never deleted here.
                 if (item.type == 0) {
                     screenIdsToDelete.add(item.id)
                 }
             }
             dbHolder.database.daoProvider().deleteShortcuts(screenIdsToDelete)

             val shortcutIdsToDelete = mutableListOf<Int>()
             for (item in deleted) {
                 if (item.type == 2) {
                     shortcutIdsToDelete.add(item.id)
                 }
             }
             dbHolder.database.shortcuts()
                 .deleteShortcuts(shortcutIdsToDelete)

             val deletedWidgetIds = mutableListOf<Int>()
             for (item in deleted) {
                 if (item.type == 1) {
                     deletedWidgetIds.add(item.id)
                 }
             }
             dbHolder.database.screens().deleteShortcuts(deletedWidgetIds)
         } catch (e: SQLException) {
             ErrorReporter.logError(e)
         }
    }

    suspend fun syncRecords(
        count: Int,
        onComplete: (Any?) -> Any?
    ): Any? {
        val collector = ChangeCollector(dbHolder)
        val changeSet =
            ChangeSet(
                collector.completed,
                collector.pending,
                collector.waiting,
                collector.requests as Set<Details>,
                collector.submitted as Set<Details>
            )

        // Keeps the database work off the main thread; its result is what the method returns,
        // after ChangeApplier finishes.
        val result = withContext(Dispatchers.IO) {
            ApplyChangesAction(
                dbHolder,
                onComplete,
                collector,
                this@DatabaseSyncer,
                changeSet
            ).invoke()
        }

        // ChangeApplier starts only after the IO step completes, and it gets the same changeSet
        // and count.
        withContext(Dispatchers.Main) {
            ChangeApplier(this@DatabaseSyncer, changeSet, count).invoke()
        }
        return result
    }
}
