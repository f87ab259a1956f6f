/*
 * Reads and writes SimilarApp rows through the Room database of the object it runs on, which must
 * also be a ChannelHolder or each cast throws ClassCastException. Writes go through the static
 * emit, which runs two ReportTask steps, each in its own transactional CoroutinesRoom.execute
 * call. Reads run raw SQL outside a transaction and map each cursor row into a SimilarAppEntity in
 * the order index, flags, cached_at, original package, name.
 */
package app.launcher

import androidx.room.CoroutinesRoom

abstract class CollectionEmitter {

    companion object {
        @JvmStatic
        suspend fun emit(outer: CollectionEmitter, text: String, collection: Collection<*>) {
            val outerHolder = outer as ChannelHolder
            // Each execute call suspends until its task finishes, so the task built from the text
            // and 1 completes before the task built from the collection and 0 starts.
            CoroutinesRoom.execute(outerHolder.database, true, ReportTask(outerHolder, 1, text))
            val collectionHolder = outer as ChannelHolder
            CoroutinesRoom.execute(
                collectionHolder.database, true,
                ReportTask(collectionHolder, 0, collection)
            )
        }
    }
    /** Replaces the cached similar apps of [packageName] with [apps] (the SimilarApp rows). */
    suspend fun insertSimilarApps(packageName: String, apps: Collection<SimilarAppEntity>) {
        // Hands both arguments to emit, so the package-name task runs first and the collection
        // task second.
        emit(this, packageName, apps)
    }

    /** The cached similar apps of [packageName], in their list order. */
    suspend fun getSimilarApps(packageName: String): List<SimilarAppEntity> {
        val database = (this as ChannelHolder).database
        return CoroutinesRoom.execute(database, false, java.util.concurrent.Callable {
            database.query(
                "SELECT * FROM SimilarApp WHERE original_app_package_name = ? ORDER BY similar_app_index",
                arrayOf<Any?>(packageName)
            ).use { cursor ->
                val index = cursor.getColumnIndexOrThrow("similar_app_index")
                // Column positions are resolved once, before the loop; if a column is missing,
                // getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
                val flags = cursor.getColumnIndexOrThrow("flags")
                val cachedAt = cursor.getColumnIndexOrThrow("cached_at")
                val original = cursor.getColumnIndexOrThrow("original_app_package_name")
                val name = cursor.getColumnIndexOrThrow("name")
                // The row count presizes the list, and when no row matches the package the result
                // is an empty list.
                val apps = ArrayList<SimilarAppEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    apps.add(
                        SimilarAppEntity(
                            cursor.getInt(index),
                            cursor.getInt(flags),
                            cursor.getLong(cachedAt),
                            cursor.getString(original),
                            cursor.getString(name)
                        )
                    )
                }
                apps
            }
        })
    }

    /** Drops every cached similar app (the server's list changed). */
    suspend fun clearSimilarApps() {
        val database = (this as ChannelHolder).database
        CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            // Runs on the writable database inside the transaction opened by execute, and removes
            // the rows for every package at once.
            database.openHelper.writableDatabase.execSQL("DELETE FROM SimilarApp")
        })
    }

    /** Every cached similar-app row, by the app they are similar to, in their list order. */
    suspend fun getAllSimilarApps(): List<SimilarAppEntity> {
        val database = (this as ChannelHolder).database
        return CoroutinesRoom.execute(database, false, java.util.concurrent.Callable {
            database.query("SELECT * FROM SimilarApp ORDER BY original_app_package_name, similar_app_index", null).use { cursor ->
                val apps = ArrayList<SimilarAppEntity>(cursor.count)
                // Unlike getSimilarApps, each column position is looked up again for every row.
                while (cursor.moveToNext()) {
                    apps.add(
                        SimilarAppEntity(
                            cursor.getInt(cursor.getColumnIndexOrThrow("similar_app_index")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("cached_at")),
                            cursor.getString(cursor.getColumnIndexOrThrow("original_app_package_name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("name"))
                        )
                    )
                }
                apps
            }
        })
    }

    /** How many similar-app rows are cached. */
    suspend fun getSimilarAppCount(): Int {
        val database = (this as ChannelHolder).database
        return CoroutinesRoom.execute(database, false, java.util.concurrent.Callable {
            // COUNT(*) yields a single row, and the moveToFirst check returns 0 when the cursor
            // has no row.
            database.query("SELECT COUNT(*) FROM SimilarApp", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        })
    }
}
