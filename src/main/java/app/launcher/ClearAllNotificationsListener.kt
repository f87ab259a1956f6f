package app.launcher

import android.view.View
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.launch

/**
 * The notification popup's "clear all" button: clears every clearable notification of the item the popup
 * shows ([ItemListPresenter.source]), as the item's notification dot holds them ([notifications], the
 * NotificationDotsController), through the running notification listener, each off the main thread
 * (dispatchNotification, in the presenter's scope).
 */
class ClearAllNotificationsListener(
    private val presenter: ItemListPresenter,
    private val notifications: DrawerHost,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = NotificationListener.instance ?: return
        val state = (notifications as NotificationDotsController).getNotificationState(presenter.source.owner) ?: return
        val sources = state.item?.list ?: return
        for (source in ArrayList(sources)) {
            if (source.isClearable()) {
                presenter.scope.launch { dispatchNotification(source, listener) }
            }
        }
    }
}
