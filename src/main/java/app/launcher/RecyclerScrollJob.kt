package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the adapter's RecyclerView to its item list presenter.
 *
 * @param homeHostAdapter The adapter containing the presenter
 */
private suspend fun recyclerScrollJob(homeHostAdapter: NotificationPopup) {
    (homeHostAdapter.presenter as ItemListPresenter).onSelectionChanged(homeHostAdapter.recyclerView)
}
