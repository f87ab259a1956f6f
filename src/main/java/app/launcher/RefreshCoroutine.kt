package app.launcher

import androidx.recyclerview.widget.RecyclerView
import app.launcher.NotificationPopup as ItemInfo

suspend fun ItemInfo.refreshCoroutine(candidate: IconRequest) {
    val controller = controller as ItemListController
    val recyclerView: RecyclerView = recyclerView
    if (!controller.alive) {
        controller.workContext.detach()
        return
    }

    // Picking the item that is already current switches to the alternate one instead.
    controller.currentItem = if (candidate == controller.currentItem && candidate != controller.cache2)
        controller.cache2
    else
        candidate

    controller.fetchItems(recyclerView, showLoading = true)
}
