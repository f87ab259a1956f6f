package app.launcher

import kotlinx.coroutines.launch

/**
 * Collect popup items for the given HomeItem in a new coroutine.
 */
fun PopupRequest.collectPopupItemsForRequest(
    item: HomeItem
) = launch {
    itemManager.collectPopupItems(item, coroutineScope, itemConsumer)
}
