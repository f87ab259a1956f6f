package app.launcher

import android.content.Context
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resets items' custom icons; the icon-pack service holds it as its AppsRepository (ShortcutItemRemover, DeferredActionJob). */
class CustomIconResetter(
    val context: Context,
    val packSettings: AppConfig,
    val packProvider: Environment,
    val iconLoader: AuthManager,
    val iconSink: LazyValueBox,
    val database: AppDao,
    val customIconDao: CustomIconDao,
    val historyDatabase: Updater,
    val appRepository: AppRepository,
    val iconPackRegistry: AccountSource,
    val iconPackStore: ShortcutFactory,
    val dispatchers: IconComponent,
    val ioDispatcher: BadgedIconLoader
) : AlarmDataHolder, AppsRepository {

    /**
     * Entry point for a single item that passes false for preloaded, so non-app requests in
     * loadIcon are drawn with loadDrawable rather than with the package manager.
     */
    suspend fun resetIcon(request: IconRequest, options: CustomIconReplacement?) {
        resetIconFor(request, options, false)
    }

    /**
     * Wraps the single request and its options in a one-element set so that single and bulk resets
     * share one batch path.
     */
    suspend fun resetIconFor(request: IconRequest, options: CustomIconReplacement?, preloaded: Boolean) {
        resetIconsBatch(setOf(EntryPair(request, options)), preloaded)
    }

    suspend fun resetIconsBatch(sets: Collection<EntryPair<IconRequest, CustomIconReplacement?>>, preloaded: Boolean) {
        // The continuation is built with this resetter, the preloaded flag and the pairs, invoked
        // at once, and runs on the Default dispatcher whichever dispatcher the caller is on.
        withContext(Dispatchers.Default) {
            ScheduleIconUploadContinuation(this@CustomIconResetter, preloaded, sets)()
        }
    }

    suspend fun resetCustomIcons(packages: ArrayList<String>) {
        // The history query blocks, so it runs on the IO dispatcher before the batch reset is
        // started.
        val requests = withContext(Dispatchers.IO) {
            itemsWithIconsFrom(packages)
        }
        Logger.log("Resetting custom icon(s) of $requests from icon pack(s) $packages")
        // Reset without options so that the icons fall back to their defaults
        resetIconsBatch(requests.map { request -> EntryPair(request, null) }, true)
    }

    /**
     * Returns the loaded drawable on the IO dispatcher; app and stored-shortcut requests go to
     * loadAppIcon, and any other request uses preloaded to choose between the package manager and
     * the context.
     */
    suspend fun loadIcon(request: IconRequest, preloaded: Boolean) = withContext(Dispatchers.IO) {
        // an app's or a stored shortcut's icon as loadAppIcon (AppIconLoader.kt) draws it
        if (request is ActivityRequest || request is CustomShortcutRequest) return@withContext loadAppIcon(this@CustomIconResetter, request, preloaded)
        if (preloaded) request.loadIcon(context.packageManager) else request.loadDrawable(context)
    }

    companion object {

        @JvmStatic
        fun applyCustomIcon(
            callback: CustomIconResetter,
            request: IconRequest,
            customIconId: Long?,
            changes: ChangeCollector,
            appUpdater: Lazy<IconResultHolder>,
            handling: Lazy<ShortcutFactory>
        ) {
            // Both branches look the stored record up by key.id, so the key must identify an
            // existing app row or shortcut row.
            val key = request.key
            when (request) {
                is AppIconRequest -> {
                    appUpdater.value
                    // When the activity no longer resolves, nothing is written and the change is
                    // silently skipped.
                    if (callback.appRepository.resolveActivity(request.activityKey) != null) {
                        val app = callback.database.getApp(key.id)
                        if (app != null) {
                            // The stored icon is dropped so that it gets reloaded with the custom icon
                            app.customIconId = customIconId
                            app.icon = byteArrayOf()
                            changes.insertRecord(app)
                        }
                    }
                }
                is FeatureAware -> {
                    handling.value
                    // The shortcut is read from the icon-pack store's database, not from the
                    // resetter's own database, and a missing shortcut is skipped.
                    val shortcut = callback.iconPackStore.database.getShortcutDao().getShortcutById(key.id)
                    if (shortcut != null) {
                        shortcut.customIconId = customIconId
                        // Clearing the stored bytes forces a reload, as with apps, and insertItem
                        // queues the shortcut on the same ChangeCollector.
                        shortcut.icon = byteArrayOf()
                        changes.insertItem(shortcut)
                    }
                }
                else -> throw SwitchCaseException(request)
            }
        }

        @JvmStatic
        fun insertHistory(
            callback: CustomIconResetter,
            request: IconRequest,
            options: CustomIconReplacement,
            includePack: Boolean,
            packMatcher: IconPackMatcher?
        ): Long {
            // The state bits are added only when the options carry state flags. For example, with
            // enabled true and modifyAppIcon 4 the value is 24 or 0x80 = 152, and with
            // modifyAppIcon 0 all three extra bits are set.
            val stateFlags = options.stateFlags
            var stateBits = 0
            if (stateFlags != null) {
                stateBits = if (stateFlags.enabled) 24 else 8
                val modifyAppIcon = stateFlags.modifyAppIcon
                if (modifyAppIcon == 0) {
                    stateBits = stateBits or 0x20
                }
                if (modifyAppIcon < 3) {
                    stateBits = stateBits or 0x40
                }
                if (modifyAppIcon < 5) {
                    stateBits = stateBits or 0x80
                }
            }
            // Bit 1 records includePack, and the matcher and state bits are then ORed on top, so
            // no set bit is ever lost.
            var flags = if (includePack) 1 else 0
            // Bit 4 marks requests that the given icon pack matcher rejects
            if (packMatcher != null && !packMatcher.matches(request)) {
                flags = flags or 4
            }
            flags = flags or stateBits
            val source = options.source
            // Returns what the history database's insert returns. A null icon type or a null
            // icon-pack package is stored as an empty string.
            return callback.historyDatabase.insert(
                Icon(
                    0L,
                    request.key,
                    (source as? LabeledIconSource)?.label,
                    source.appPackageName,
                    source.appOwnerUserSerial,
                    source.iconType.orEmpty(),
                    callback.packProvider.getIconPackPackage().orEmpty(),
                    flags,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /** The items whose custom icon (their latest CustomIcon history entry) was taken from one of [packages]. */
    private fun itemsWithIconsFrom(packages: List<String>): List<IconRequest> {
        // Returning early avoids building an empty "IN ()" clause.
        if (packages.isEmpty()) return emptyList()
        // One placeholder is added per package, for example "IN (?,?)" for two packs. The MAX(id)
        // subquery keeps only each item's newest row, so an item whose latest icon came from
        // another pack is left out.
        val query = SqlQuery.acquire(
            packages.size,
            "SELECT item_type, item_id FROM CustomIcon c WHERE icon_package_name IN (" +
                packages.joinToString(",") { "?" } +
                ") AND id = (SELECT MAX(id) FROM CustomIcon WHERE item_type = c.item_type AND item_id = c.item_id)"
        )
        // SQLite bind indexes start at 1, hence i + 1.
        packages.forEachIndexed { i, pack -> query.bindString(i + 1, pack) }
        val keys = ArrayList<Details>()
        historyDatabase.database.query(query, null).use { cursor ->
            while (cursor.moveToNext()) {
                // Details receives item_id (column 1) first and item_type (column 0) second.
                keys.add(Details(cursor.getInt(1), cursor.getInt(0)))
            }
        }
        query.release()
        // Items that the holder returns that are not IconRequest are dropped by the filter.
        return (iconSink as DatabaseHolder).getItems(keys, false).filterIsInstance<IconRequest>()
    }
}
