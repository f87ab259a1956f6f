package app.launcher

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app selection's "Add shortcut" row (AppOrderingTask step 1): opens the shortcut picker (the first commit's
 * ShortcutPreviewFragment) over [presenter]. The picker lists the apps that offer shortcuts (LoadShortcuts: their
 * shortcut config activities, and the stored and Sesame shortcuts where the launcher offers them); the shortcut the
 * user makes there (its config activity, ItemRepositoryImpl.createShortcutFromConfigActivity) joins [presenter]'s
 * selection (CustomHomeScreenShortcutRepository.addShortcut). A cancelled or failed creation adds nothing.
 */
class ReorderBlock(private val presenter: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(presenter: AppSelectionPresenter, completion: Continuation<*>?) : this(presenter)

    /** Opens the picker over the selection, its picks going to the selection. */
    fun run() {
        val koin = KoinContainer.get().koin
        val shortcuts = CustomHomeScreenShortcutRepository(presenter)
        val page = ShortcutPreviewFragment(
            koin.get<ScreenAction>(),
            FolderDestination.SHORTCUT_PREVIEW,
            koin.get<ProUpsell>(),
            koin.get<ApiService>() as IconPackRepository,
            LocaleComparator(Locale.getDefault()),
            shortcuts,
            presenter.repository as ItemRepositoryImpl,
            koin.get<ShortcutFactory>(),
        )
        page.pinHelper = PinHelper(presenter.context)
        shortcuts.page = page
        presenter.getItemsProvider().switchScreen(page)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        run()
        return Unit
    }
}
