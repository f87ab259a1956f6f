/*
 * Uploads the user's custom icon selections to a server from a WorkManager worker, then flags
 * those rows as uploaded. syncCustomIcons first checks four gates: the assistant, analytics
 * consent, a remote-config flag and a setting. It then reads CustomIcon rows of item type 0 whose
 * timestamps fall between the assistant's enable date and six hours ago, limited to the current
 * icon pack package. Rows are matched with cached screen items to build CustomIconInfo records,
 * which are sent as a JSON list in an authenticated POST. Rows are flagged only when the request
 * returns without throwing.
 */
package app.launcher

import android.database.Cursor
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Retry
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.serialization.KSerializer

suspend fun CustomIconUploadWorker.syncCustomIcons(): Any {
    val enabled = assistantLazy.value.assistantEnabled &&
        analyticsLazy.value.isAnalyticsAllowed() &&
        remoteConfigLazy.value.get(REMOTE_CONFIG_ALLOW_CUSTOM_ICON_UPLOAD) == true &&
        settingsLazy.value.isEnabled()

    // When any gate is off, the worker returns Retry, so WorkManager reschedules it.
    if (!enabled) return Retry()

    val db = databaseLazy.value.getWritableDatabaseHolder()

    val now = System.currentTimeMillis()
    // If the enable date was never stored, it defaults to Long.MAX_VALUE, so the check below
    // always exits. Once stored, the upload waits six hours: an enable date of T seen at T+5h
    // gives now-6h < T and exits.
    val iconInfo = assistantLazy.value.preferences.getLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", Long.MAX_VALUE)
    val timestamp = now - REPORT_DELAY
    if (timestamp <= iconInfo) return Done.value()

    val ippn = environmentLazy.value.getIconPackPackage().orEmpty()
    // Icons picked between the assistant's enable date and REPORT_DELAY ago that were not uploaded yet
    val query = SqlQuery.acquire(
        3,
        """
        SELECT * FROM CustomIcon
        WHERE item_type = 0
            AND flags & 2 == 0
            AND timestamp BETWEEN (?) AND (?)
            AND launcher_ippn == (?)
        """
    )
    query.bindLong(1, iconInfo)
    query.bindLong(2, timestamp)
    query.bindString(3, ippn)
    val database = db.database
    // Room's assertion fails if this runs inside a suspending transaction, since the query below
    // is blocking.
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = database.query(query, null)
    val icons = try {
        val idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id")
        val resourceIndex = SupportUtils.getColumnIndexOrThrow(cursor, "icon_resource_name")
        val packageIndex = SupportUtils.getColumnIndexOrThrow(cursor, "icon_package_name")
        val classIndex = SupportUtils.getColumnIndexOrThrow(cursor, "icon_class_name")
        val sourceIndex = SupportUtils.getColumnIndexOrThrow(cursor, "source_ippn")
        val launcherIndex = SupportUtils.getColumnIndexOrThrow(cursor, "launcher_ippn")
        val flagsIndex = SupportUtils.getColumnIndexOrThrow(cursor, "flags")
        val timestampIndex = SupportUtils.getColumnIndexOrThrow(cursor, "timestamp")
        val itemIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "item_id")
        val itemTypeIndex = SupportUtils.getColumnIndexOrThrow(cursor, "item_type")
        val result = ArrayList<CustomIconRow>(cursor.count)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idIndex)
            // Only the three icon-source columns are read as nullable; the other columns are read
            // directly.
            val resource = if (cursor.isNull(resourceIndex)) null else cursor.getString(resourceIndex)
            val pkg = if (cursor.isNull(packageIndex)) null else cursor.getString(packageIndex)
            val cls = if (cursor.isNull(classIndex)) null else cursor.getString(classIndex)
            val source = cursor.getString(sourceIndex)
            val launcherIPPN = cursor.getString(launcherIndex)
            val flags = cursor.getInt(flagsIndex)
            val time = cursor.getLong(timestampIndex)
            val itemId = cursor.getInt(itemIdIndex)
            val itemType = cursor.getInt(itemTypeIndex)
            val key = QueryBuilder.ReadResult(itemId, itemType)
            result.add(CustomIconRow(id, key, resource, pkg, cls, source, launcherIPPN, flags, time))
        }
        result
    } finally {
        // Closing the cursor and returning the pooled query happen in finally, so both run even if
        // reading a column throws.
        cursor.close()
        query.release()
    }

    if (icons.isEmpty()) {
        return Done.value()
    }

    val cache = cacheLazy.value

    // Icons whose item id has no screen entry in the cache are left out of the payload. They are
    // still flagged as uploaded by the loop below, because that loop walks icons, not safe.
    val safe = icons.mapNotNull { icon ->
        val screenItem = cache.getScreen(icon.key.itemId, false) ?: return@mapNotNull null
        CustomIconInfo(
            iconName = screenItem.title.value,
            iconEntryName = screenItem.icon.value(),
            resourceName = icon.resource,
            packageName = icon.pkg,
            className = icon.cls,
            sourceIPPN = icon.source,
            flags = icon.flags
        )
    }

    val address = SyncableClassifier.Builder().apply {
        SupportUtils.applyServer(this, false)
        addPathSegment("custom-icon-selections")
    }.build()

    val serializer: KSerializer<CustomIconInfo> = CustomIconInfo.serializer()
    val body = responseLazy.value.encode(ListOfSerializer(serializer), safe).toRequest(MediaTypes.JSON)

    // With no account, the work fails before any token is fetched or request is sent.
    val accountId = userLazy.value.getAccount()?.id ?: return Failure()
    val token = tokenLazy.value.getToken()

    val credentials = Credentials(token, accountId)
    val request = RequestBuilder().apply {
        url = address
        SupportUtils.addCredentials(this, credentials)
        method("POST", body)
    }.build()

    try {
        // The response handler is empty, so nothing from the reply is read.
        serverLazy.value.execute(request) { }
    } catch (e: ServerUnreachableException) {
        return Failure()
    } catch (e: ServerConnectionException) {
        return Retry()
    }

    // Flag every sent icon as uploaded
    for (icon in icons) {
        val id = icon.id
        database.assertNotSuspendingTransaction()
        val statementHolder = db.markUploadedStatement
        val statement = statementHolder.acquire()
        statement.bindLong(1, id)
        // Each row's update commits in its own transaction, so if a later row throws, rows already
        // marked stay marked. The pooled statement is released in finally.
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statementHolder.release(statement)
        }
    }

    return Done.value()
}

/**
 * The gate compares the value with == true, so a missing or non-Boolean remote value counts as
 * disabled.
 */
private const val REMOTE_CONFIG_ALLOW_CUSTOM_ICON_UPLOAD = "allow_custom_icon_upload"

/**
 * The delay is 1000 × 60 × 60 × 6 = 21,600,000 ms, which is six hours.
 */
private const val REPORT_DELAY = 1000L * 60L * 60L * 6L
