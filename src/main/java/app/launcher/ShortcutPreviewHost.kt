package app.launcher

/**
 * The shortcut picker page (the first commit's ShortcutPreviewFragment is one): the apps that offer shortcuts as
 * header rows ([ShortcutView]) and the open app's shortcuts below its row ([ShortcutPreviewEvent]). [previewState]
 * is the app whose shortcuts are open: a header's tap (LambdaAdapter kind 14) opens or closes it and the rows are
 * made again ([refreshPreview]); a shortcut's tap (kind 13) makes the shortcut through its config activity
 * (ShortcutPreviewClickCoroutine) and hands it to [onShortcutCreated].
 */
abstract class ShortcutPreviewHost(core: ScreenAction, destination: FolderDestination) :
    BaseSettingsFragment(core, destination) {

    /** The app whose shortcuts are open, null where none is. */
    @JvmField var previewState: UserHandle2? = null

    /** Makes the page's rows again (an app's shortcuts opened or closed). */
    open fun refreshPreview() {
        refresh()
    }

    /** A shortcut the user picked was made: the page adds it where it puts shortcuts. */
    abstract fun onShortcutCreated(shortcut: ActivityIconTarget)
}
