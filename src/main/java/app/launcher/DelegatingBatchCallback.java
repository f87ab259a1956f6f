/*
 * Wraps a SortedList.Callback so that compare, identity, content and payload queries go straight
 * to it, while structural updates pass through a BatchingListUpdateCallback built on that same
 * callback. The batcher can merge consecutive updates of the same kind, so the delegate sees fewer
 * and larger events. Pending updates reach it only when dispatchLastEvent runs on the batcher,
 * which nothing in this class calls.
 */
package app.launcher;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.SortedList;

public final class DelegatingBatchCallback extends SortedList.Callback {
    public final SortedList.Callback delegate;
    public final BatchingListUpdateCallback batcher;

    public DelegatingBatchCallback(SortedList.Callback p) {
        delegate = p;
        batcher = new BatchingListUpdateCallback(p);
    }

    @Override
    public final void onChanged(int position, int count) {
        // The two-argument form forwards with a null payload, matching the three-argument
        // overload.
        batcher.onChanged(position, count, null);
    }

    @Override
    public final void onRemoved(int position, int count) {
        batcher.onRemoved(position, count);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Queries return values at once and so bypass the batcher, which only defers
        // notifications.
        return delegate.compare(first, second);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return delegate.getChangePayload(oldItem, newItem);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        batcher.onChanged(position, count, payload);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        batcher.onMoved(fromPosition, toPosition);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return delegate.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return delegate.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final void onInserted(int position, int count) {
        batcher.onInserted(position, count);
    }
}
