package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

private suspend fun scrollToKey(owner: SectionProvider, scrollbar: ScrollbarPresenter, key: IconRequest) {
    var last = emptyList<AlarmIcon>()
    repeat(10) {
        val items = owner.currentItems()
        if (items != last) {
            val idx = items.indexOfFirst { it is IconItem && it.request == key }
            if (idx >= 0) {
                scrollbar.recyclerHost.recyclerView.layoutManager
                    .let { it as? LinearLayoutManager }
                    ?.scrollToPositionWithOffset(idx, scrollbar.pressedOffsetPx)
                return
            }
        }
        last = items
        delay(200)
    }
}

/**
 * The home activity's scroll to an item (LauncherActionHandler, SCROLL_TO_ITEM_INFO): once [owner] shows the row
 * of [key], the home list scrolls to it, the row at the scrollbar's pressed offset; launched in the scroll
 * controller's scope.
 */
class RecyclerScroller(
    private val owner: SectionProvider,
    private val scrollbar: ScrollbarPresenter,
    private val key: IconRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToKey(owner, scrollbar, key)
}
