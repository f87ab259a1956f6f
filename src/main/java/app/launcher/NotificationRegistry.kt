package app.launcher

import dralalio.launcher.savesystem.Database

/**
 * The notification log's look-up by notification key, as the batching reads it (BatchedNotificationController's
 * registry): the saved row of a notification (its removal reason and times), or null when the log holds none.
 */
class NotificationRegistry(@JvmField val database: Database) {

    /** The log row of the notification with [key], the latest one where the log holds several; null where none. */
    fun findEntity(key: String): NotificationEntity? {
        val query = SqlQuery.acquire(1, "SELECT * FROM Notification WHERE `key` = (?) ORDER BY post_time DESC LIMIT 1")
        query.bindString(1, key)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            if (!cursor.moveToFirst()) {
                return null
            }
            fun text(column: String): String? {
                val index = cursor.getColumnIndexOrThrow(column)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            val sentiment = cursor.getColumnIndexOrThrow("sentiment")
            return NotificationEntity(
                cursor.getString(cursor.getColumnIndexOrThrow("key")),
                cursor.getString(cursor.getColumnIndexOrThrow("package")),
                cursor.getLong(cursor.getColumnIndexOrThrow("user")),
                cursor.getLong(cursor.getColumnIndexOrThrow("post_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("reference_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("removed_time")),
                cursor.getInt(cursor.getColumnIndexOrThrow("time_zone_offset")),
                text("channel_id"),
                text("parent_channel_id"),
                text("channel_name"),
                cursor.getInt(cursor.getColumnIndexOrThrow("importance")),
                if (cursor.isNull(sentiment)) null else cursor.getInt(sentiment),
                cursor.getInt(cursor.getColumnIndexOrThrow("removed_reason")),
                text("category"),
                text("shortcut_id"),
                cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
            )
        } finally {
            cursor.close()
            query.release()
        }
    }
}
