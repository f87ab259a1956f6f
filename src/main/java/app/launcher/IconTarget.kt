package app.launcher

/** The item an icon is loaded for. */
open class IconTarget(@JvmField val item: LauncherItem) {
    companion object {
        @JvmStatic
        fun of(item: LauncherItem): IconTarget = IconTarget(item)
    }
}
