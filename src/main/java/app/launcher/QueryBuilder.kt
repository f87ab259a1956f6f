package app.launcher

/** What the launcher's database queries read back. */
class QueryBuilder private constructor() {
    /** The item a row is about: its id and type (0 an app, 1 a shortcut), the CustomIcon table's item_id and item_type. */
    class ReadResult(@JvmField val itemId: Int, @JvmField val itemType: Int)
}
