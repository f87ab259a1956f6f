package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The shortcut picker page (the first commit's ShortcutPreviewFragment is one): the apps that offer shortcuts as
 * header rows ([ShortcutView]) and the open app's shortcuts below its row ([ShortcutPreviewEvent]). As it starts,
 * its shortcuts load on IO ([fetchList], FetchListCoroutine) into [shortcuts]. [previewState] is the app whose
 * shortcuts are open: a header's tap (LambdaAdapter kind 14) opens or closes it and the rows are made again
 * ([refreshPreview]); a shortcut's tap (kind 13) makes the shortcut through its config activity
 * (ShortcutPreviewClickCoroutine) and hands it to [onShortcutCreated].
 */
abstract class ShortcutPreviewHost(core: ScreenAction, destination: FolderDestination) :
    BaseSettingsFragment(core, destination), ShortcutCache {

    /** The app whose shortcuts are open, null where none is. */
    @JvmField var previewState: UserHandle2? = null

    override var shortcuts: List<*> = emptyList<Any?>()

    override fun onStart() {
        super.onStart()
        pageScope().launch { fetchList() }
    }

    /** Loads the shortcuts on IO and shows them (FetchListCoroutine). */
    suspend fun fetchList() {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            FetchListCoroutine(this, object : Continuation2 {
                override val context get() = cont.context
                override fun resumeWith(result: Result<Any?>) {
                    cont.resumeWith(result)
                }
            }).invokeSuspend(Unit)
        }
    }

    override fun notifyUpdated() {
        refreshPreview()
    }

    /** Makes the page's rows again (the shortcuts loaded, an app's shortcuts opened or closed). */
    open fun refreshPreview() {
        refresh()
    }

    /** A shortcut the user picked was made: the page adds it where it puts shortcuts. */
    abstract fun onShortcutCreated(shortcut: ActivityIconTarget)
}
