package app.launcher;

import androidx.recyclerview.widget.SortedList;

/**
 * The callback of a sorted list (RecyclerView's SortedList.Callback) under the project's member
 * names: the list asks it to order and compare its items and tells it of each range it changed.
 */
public abstract class ListCallbackBase extends SortedList.Callback<Object> {

    /** Whether the two entries show the same (their views need no new bind). */
    public abstract boolean areContentsSame(Object item, Object variant);

    /** Whether the two entries stand for the same item. */
    public abstract boolean areItemsSame(Object item, Object variant);

    public abstract void onRangeInserted(int position, int count);

    public abstract void onRangeChanged(int position, int count);

    public abstract void onRangeRemoved(int position, int count);

    public abstract void onRangeMoved(int fromPosition, int toPosition);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        return areItemsSame(item1, item2);
    }

    @Override
    public final void onInserted(int position, int count) {
        onRangeInserted(position, count);
    }

    @Override
    public final void onChanged(int position, int count) {
        onRangeChanged(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        onRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        onRangeMoved(fromPosition, toPosition);
    }
}
