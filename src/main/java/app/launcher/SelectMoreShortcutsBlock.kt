package app.launcher

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app selection's "Select more shortcuts" row (AppOrderingTask step 2): the shortcuts section shows the first
 * eight of the apps' shortcuts (AppGridBuilder); this lists every shortcut of the launcher's apps
 * (ItemRepositoryImpl.collectShortcutActions) that [presenter] can select and has not selected yet, lets the user
 * pick one and adds it to the selection. Nothing is added when the user cancels.
 */
class SelectMoreShortcutsBlock(private val presenter: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(presenter: AppSelectionPresenter, completion: Continuation<*>?) : this(presenter)

    @Suppress("UNCHECKED_CAST")
    private suspend fun shortcuts(): List<IconRequest> {
        val repository = presenter.repository as ItemRepositoryImpl
        val found = LinkedHashSet<IconRequest>()
        for (item in (presenter.appsListener as DatabaseHolder).getSortedItems() as List<IconRequest>) {
            if (item is AlarmIcon) found.addAll(repository.collectShortcutActions(item))
        }
        return found.filter { presenter.canSelect(it) && !presenter.selectedApps.contains(it) }
    }

    suspend fun run() {
        val shortcuts = withContext(Dispatchers.IO) { shortcuts() }
        val chosen = presenter.dialogHost.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.app_options_select_more_shortcuts))
            for (shortcut in shortcuts) {
                builder.addOption(shortcut.label, shortcut)
            }
            Unit
        } as? IconRequest ?: return
        presenter.updateSelection(chosen, true, presenter.selectionState)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
