package app.launcher;

import java.util.List;

/**
 * Posted after ItemListAdapter removed an item at [index]: once the removal is laid out, the items that
 * now border the gap are rebound (their look depends on their neighbours). Nothing is done when the
 * list changed again in between.
 */
public final class PendingRemovalRunnable implements Runnable {
    public final ItemListAdapter adapter;
    public final List items;
    public final List previous;
    public final int index;

    public PendingRemovalRunnable(ItemListAdapter adapter, List items, List previous, int index) {
        this.adapter = adapter;
        this.items = items;
        this.previous = previous;
        this.index = index;
    }

    @Override
    public void run() {
        if (adapter.items != items) {
            return;
        }
        int start = Math.max(0, index - 1);
        int end = Math.min(items.size(), index + 1);
        if (end > start) {
            adapter.notifyItemRangeChanged(start, end - start);
        }
    }
}
