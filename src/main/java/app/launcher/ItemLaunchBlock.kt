package app.launcher

import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The record of one launch (AppActionHandler.launchItemAction), written on the IO dispatcher as a row of
 * the usage table Oc, which the usage screens, the most-used row, the search history and the usage report
 * read: the launched item, when (with the time zone's offset), a duration of 0 (the launch itself) and
 * flags that say where it was launched from: [FLAG_ACTION] an action row, [FLAG_SECONDARY] a secondary
 * row, [FLAG_SEARCH] the search screen (UsageHistory reads these for the search history), [FLAG_MOST_USED]
 * the most-used row. [index] is the row's place in its list.
 */
class ItemLaunchBlock(
    private val destination: FolderDestination,
    private val isAction: Boolean,
    private val isSecondary: Boolean,
    private val isMostUsed: Boolean,
    val index: Int,
    private val item: IconRequest,
    private val store: ComponentSet2,
    private val time: Long,
) : suspend (CoroutineScope) -> Unit {
    /** Its caller hands a continuation too; the coroutine makes its own. */
    constructor(
        destination: FolderDestination, isAction: Boolean, isSecondary: Boolean, isMostUsed: Boolean, index: Int,
        item: IconRequest, store: ComponentSet2, time: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(destination, isAction, isSecondary, isMostUsed, index, item, store, time)

    override suspend fun invoke(scope: CoroutineScope) {
        var flags = 0
        if (isAction) flags = flags or FLAG_ACTION
        if (isSecondary) flags = flags or FLAG_SECONDARY
        if (destination == FolderDestination.SEARCH) flags = flags or FLAG_SEARCH
        if (isMostUsed) flags = flags or FLAG_MOST_USED
        val offset = TimeZone.getDefault().getOffset(time)
        withContext(Dispatchers.IO) {
            store.writer.database.openHelper.writableDatabase.execSQL(
                "INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(time, offset, 0, flags, item.key.id, item.key.type),
            )
        }
    }

    companion object {
        const val FLAG_ACTION = 1
        const val FLAG_SECONDARY = 2
        const val FLAG_SEARCH = 4
        const val FLAG_MOST_USED = 8
    }
}
