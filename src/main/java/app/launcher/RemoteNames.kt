package app.launcher

/**
 * The app categories that the launcher knows for an installed package (the App table's categories
 * column, as the store category sync fills it), looked up in the dependency container by the Anycons
 * icon pack to pick a category glyph for an app it has no glyph of its own for. Called off the main thread.
 */
interface RemoteNames {
    /** The category flags of [packageName] (see [CategoryFlags]), or null where the package is unknown. */
    fun getCategoryFlags(packageName: String): Long?
}
