package app.launcher

/**
 * An app's category flags (the App table's categories column: one bit a category, 0x1 games, 0x10 music,
 * 0x4000 calendar apps, ...).
 */
object CategoryFlags {
    /** Calls [action] with each category bit set in [flags], lowest first. */
    @JvmStatic
    inline fun forEachFlag(flags: Long, action: (Long) -> Unit) {
        var rest = flags
        while (rest != 0L) {
            val flag = java.lang.Long.lowestOneBit(rest)
            action(flag)
            rest = rest and flag.inv()
        }
    }
}
