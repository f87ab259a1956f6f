package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app selection's "Select more shortcuts" page, which RestoreTask (AppOrderingTask step 2) adds once the launcher
 * may read shortcuts: the shortcuts section shows the first eight of the apps' shortcuts (AppGridBuilder); this lists
 * every shortcut of the launcher's apps ([database]'s items, each app's shortcuts from [remoteSource],
 * ItemRepositoryImpl.collectShortcutActions) on [ioDispatcher] that [currentService] can select and has not selected
 * yet, lets the user pick one in [keyProvider]'s dialog and adds it to the selection ([accountSource]) of [owner]'s
 * screen. Nothing is added when the user cancels.
 */
class ShortcutRefresh(
    val owner: ChangeEvent,
    val currentService: AppSelectionPresenter,
    val scope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val database: DatabaseHolder,
    val accountSource: SelectionState,
    val keyProvider: DialogHost,
    val remoteSource: ItemRepositoryImpl,
) {

    @Suppress("UNCHECKED_CAST")
    private suspend fun shortcuts(): List<IconRequest> {
        val found = LinkedHashSet<IconRequest>()
        for (item in database.getSortedItems() as List<IconRequest>) {
            if (item is ItemRecord) found.addAll(remoteSource.collectShortcutActions(item))
        }
        return found.filter { currentService.canSelect(it) && !currentService.selectedApps.contains(it) }
    }

    suspend fun run() {
        val shortcuts = withContext(ioDispatcher) { shortcuts() }
        val chosen = keyProvider.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.app_options_select_more_shortcuts))
            for (shortcut in shortcuts) {
                builder.addOption(shortcut.label, shortcut)
            }
            Unit
        } as? IconRequest ?: return
        currentService.updateSelection(chosen, true, accountSource)
    }
}

/**
 * What RestoreTask takes from the app selection ([presenter]'s shortcuts and comparator()): the shortcuts page's parts,
 * and the pages it adds, each run in the screen's scope.
 */
class ShortcutParts(presenter: AppSelectionPresenter) {
    val scope: CoroutineScope = presenter.job
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val database: DatabaseHolder = presenter.appsListener as DatabaseHolder
    val accountSource: SelectionState = presenter.selectionState
    val keyProvider: DialogHost = presenter.dialogHost
    val remoteSource: ItemRepositoryImpl = presenter.repository as ItemRepositoryImpl

    fun addTask(page: ShortcutRefresh) {
        page.scope.launch { page.run() }
    }
}
