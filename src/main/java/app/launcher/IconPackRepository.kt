package app.launcher

/** The icon pack in use: which one it is, and its loaded contents. */
interface IconPackRepository {
    /** The package name of the pack in use, or null for the system icons. */
    fun getIconPackPackageName(): String?

    /** Makes [pack] the pack in use (null: the system icons). */
    fun setIconPack(pack: IconPackInfo?)

    /** The pack in use, loaded, or null when none is set or it can't be loaded. */
    suspend fun getCurrentIconPack(): LoadedIconPack?

    /** The pack [packageName] names, loaded, or null when it can't be loaded. */
    suspend fun loadIconPack(packageName: String?): LoadedIconPack?
}
