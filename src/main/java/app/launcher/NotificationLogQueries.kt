package app.launcher

import dralalio.launcher.savesystem.Database

/**
 * The notifications of the Notification table (the notification log: one row per notification the
 * listener saw, with its package, user, post and removal times, channel, importance, sentiment, the
 * reason it was removed, category, shortcut and flags) posted at [sinceMillis] or later, oldest first.
 */
fun Database.getSavedEntriesSince(sinceMillis: Long): List<NotificationEntity> {
    val query = SqlQuery.acquire(1, "SELECT * FROM Notification WHERE post_time >= (?) ORDER BY post_time")
    query.bindLong(1, sinceMillis)
    assertNotSuspendingTransaction()
    val cursor = query(query, null)
    try {
        return readNotificationEntities(cursor)
    } finally {
        cursor.close()
        query.release()
    }
}

/**
 * The notifications of the log that were opened (removed by a click, NotificationListenerService's
 * REASON_CLICK) between [start] and [end], oldest first: the notification opens of the usage timeline.
 */
fun NotificationDao_Impl.getRemovedBetween(start: Long, end: Long): List<NotificationEntity> {
    val query = SqlQuery.acquire(2, "SELECT * FROM Notification WHERE removed_time BETWEEN (?) AND (?) AND removed_reason = 1 ORDER BY removed_time")
    query.bindLong(1, start)
    query.bindLong(2, end)
    db.assertNotSuspendingTransaction()
    val cursor = db.query(query, null)
    try {
        return readNotificationEntities(cursor)
    } finally {
        cursor.close()
        query.release()
    }
}

/** The logged notification's app in its profile ([users] is the UserHandleResolver; the launcher's own profile where the serial is gone). */
fun NotificationEntity.toComponentKey(users: BroadcastListener): UserHandle2 {
    val resolver = users as UserHandleResolver
    return UserHandle2(packageName, resolver.getUserHandle(userId) ?: resolver.myUser)
}

/** The rows of a Notification-table [cursor], as [NotificationEntity]s. */
private fun readNotificationEntities(cursor: android.database.Cursor): List<NotificationEntity> {
    val key = cursor.getColumnIndexOrThrow("key")
    val packageName = cursor.getColumnIndexOrThrow("package")
    val user = cursor.getColumnIndexOrThrow("user")
    val postTime = cursor.getColumnIndexOrThrow("post_time")
    val referenceTime = cursor.getColumnIndexOrThrow("reference_time")
    val removedTime = cursor.getColumnIndexOrThrow("removed_time")
    val timeZoneOffset = cursor.getColumnIndexOrThrow("time_zone_offset")
    val channelId = cursor.getColumnIndexOrThrow("channel_id")
    val parentChannelId = cursor.getColumnIndexOrThrow("parent_channel_id")
    val channelName = cursor.getColumnIndexOrThrow("channel_name")
    val importance = cursor.getColumnIndexOrThrow("importance")
    val sentiment = cursor.getColumnIndexOrThrow("sentiment")
    val removedReason = cursor.getColumnIndexOrThrow("removed_reason")
    val category = cursor.getColumnIndexOrThrow("category")
    val shortcutId = cursor.getColumnIndexOrThrow("shortcut_id")
    val flags = cursor.getColumnIndexOrThrow("flags")
    val entries = ArrayList<NotificationEntity>(cursor.count)
    while (cursor.moveToNext()) {
        entries.add(
            NotificationEntity(
                cursor.getString(key),
                cursor.getString(packageName),
                cursor.getLong(user),
                cursor.getLong(postTime),
                cursor.getLong(referenceTime),
                cursor.getLong(removedTime),
                cursor.getInt(timeZoneOffset),
                if (cursor.isNull(channelId)) null else cursor.getString(channelId),
                if (cursor.isNull(parentChannelId)) null else cursor.getString(parentChannelId),
                if (cursor.isNull(channelName)) null else cursor.getString(channelName),
                cursor.getInt(importance),
                if (cursor.isNull(sentiment)) null else cursor.getInt(sentiment),
                cursor.getInt(removedReason),
                if (cursor.isNull(category)) null else cursor.getString(category),
                if (cursor.isNull(shortcutId)) null else cursor.getString(shortcutId),
                cursor.getInt(flags),
            )
        )
    }
    return entries
}
