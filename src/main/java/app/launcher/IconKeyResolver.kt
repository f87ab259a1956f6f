package app.launcher

/** The cache identity of a shortcut row's icon, as the icon packs key it. */
object IconKeyResolver {
    /** The row's shortcut id (its row id where it has none), with the time it was stored. */
    @JvmStatic
    fun resolveKey(item: ListEntry): Any = Pair(item.path ?: item.id.toString(), item.timestamp)
}
