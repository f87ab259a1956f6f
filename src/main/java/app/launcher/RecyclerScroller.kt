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
