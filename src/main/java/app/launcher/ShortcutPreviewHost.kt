package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The shortcut picker page (the first commit's ShortcutPreviewFragment is it): the apps that offer shortcuts as
 * header rows ([ShortcutView]) and the open app's shortcuts below its row ([ShortcutPreviewEvent]). As it starts
 * ([onLoad]) its shortcuts load on IO ([fetchList], FetchListCoroutine running LoadShortcuts) into its
 * ShortcutCache's shortcuts. [previewState] is the app whose shortcuts are open: a header's tap (LambdaAdapter
 * kind 14) opens or closes it and the rows are made again ([refreshPreview], through [loadPreview]); a shortcut's
 * tap (kind 13) makes the shortcut through its config activity (ShortcutPreviewClickCoroutine) and hands it to
 * [onShortcutCreated].
 */
abstract class ShortcutPreviewHost(core: ScreenAction, destination: FolderDestination) :
    BaseSettingsFragment(core, destination), ShortcutCache {

    /**
     * A settings page ([screen]) shown under [billingRepository]'s Pro offer, filed under [folderDestination]: built
     * on the launcher's screen core.
     */
    constructor(billingRepository: Status, screen: SettingsScreen, folderDestination: FolderDestination) :
        this(KoinContainer.get().koin.get<ScreenAction>(), folderDestination) {
        this.billingRepository = billingRepository
        this.screen = screen
    }

    /** The Pro offer the page is shown under (set by the settings page constructor). */
    @JvmField var billingRepository: Status? = null

    /** Which settings page this is (set by the settings page constructor). */
    @JvmField var screen: SettingsScreen? = null

    /** The app whose shortcuts are open, null where none is. */
    @JvmField var previewState: UserHandle2? = null

    override fun onStart() {
        super.onStart()
        onLoad()
    }

    /** The page starts: its rows show as they are now (a page loads what it shows here). */
    open fun onLoad() {
        refreshPreview()
    }

    /** The scope the page's loading runs in while it is shown. */
    fun uiScope(): CoroutineScope = pageScope()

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

    /** The page's rows and scrollbar sections, as they are now: by default the rows it holds. */
    open suspend fun loadPreview(): ScreenContent = ScreenContent(currentItems(), emptyList<Any?>())

    override suspend fun buildItems(): ScreenContent = loadPreview()

    /** Makes the page's rows again (the shortcuts loaded, an app's shortcuts opened or closed). */
    open fun refreshPreview() {
        uiScope().launch { onSuggestionsLoaded(loadPreview()) }
    }

    /** The shortcuts pinned, hidden or ignored changed: the rows are made again. */
    open fun onUpdate(pinned: Set<PinShortcut>, hidden: Set<PinShortcut>, ignored: Set<PinShortcut>) {
        refreshPreview()
    }

    /** The page's toolbar title; null: none. */
    open fun getAddItem(): ToolbarState? = null

    override fun getActionItem(): ToolbarState? = getAddItem()

    /** A shortcut the user picked was made: the page adds it where it puts shortcuts. */
    abstract fun onShortcutCreated(shortcut: ActivityIconTarget)
}
