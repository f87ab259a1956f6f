package app.launcher

/** The screen the icon-pack dialogs are shown from: it opens the icon picker and other screens. */
interface IconPackHost {
    /** Lets the user pick one of [iconPack]'s icons for [item]. */
    fun showIconPicker(iconPack: LoadedIconPack, item: LauncherItem)

    /** Opens [screen] over this one. */
    fun openScreen(screen: Any?)
}
