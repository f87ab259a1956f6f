package app.launcher

/**
 * A row of the CustomIcon table as the custom icon upload (CustomIconSync) reads it: its [id], the item the icon was
 * picked for ([key]), the picked icon (drawable [resource] of [pkg], or the activity [cls] whose icon it is), the pack
 * it came from ([source]), the pack in use when it was picked ([launcherIPPN]), its [flags] and [timestamp].
 */
class CustomIconRow(
    @JvmField val id: Long,
    @JvmField val key: QueryBuilder.ReadResult,
    @JvmField val resource: String?,
    @JvmField val pkg: String?,
    @JvmField val cls: String?,
    @JvmField val source: String,
    @JvmField val launcherIPPN: String,
    @JvmField val flags: Int,
    @JvmField val timestamp: Long,
)
