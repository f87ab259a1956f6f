package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares a list's old items with its new ones for DiffUtil: tile items are the same item when their
 * type and id agree, other items when they are equal; tile items' contents are the same when isSameKind
 * says so (their flags and kind, as HomeViewState.updateHsi compares a row with its new one), others' when equal.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof AlarmIcon && newItem instanceof AlarmIcon) {
            AlarmIcon a = (AlarmIcon) oldItem;
            AlarmIcon b = (AlarmIcon) newItem;
            return a.type == b.type && a.itemId == b.itemId;
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof AlarmIcon && newItem instanceof AlarmIcon) {
            return ((AlarmIcon) oldItem).isSameKind((AlarmIcon) newItem);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
