/*
 * Base for list items ordered by a SortIndex. compareTo sorts by section ordinal, then by
 * indexInSection. matchesSort needs an equal layout and an equal sortIndex. matchesItem defers to
 * isCompatible, which accepts every item unless overridden. The index may come from the
 * constructor or be set once later.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortableItem implements ItemModel {
    public SortIndex sortIndex;

    public SortableItem(SortIndex sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isSameItem(SortableItem newItem) {
        return getLayoutRes() == newItem.getLayoutRes() && Intrinsics.areEqual(sortIndex, newItem.sortIndex);
    }

    public boolean isCompatible(SortableItem oldItem) {
        return true;
    }

    @Override
    public final int compareTo(Object item) {
        SortableItem sortableItem = (SortableItem) item;
        SortIndex sortIndex1 = sortIndex;
        // Both items need an index, or ordering throws.
        boolean hasSortIndex = sortIndex1 != null && sortableItem.sortIndex != null;

        if (!hasSortIndex) {
            throw new IllegalStateException("sortIndex must be set".toString());

        }

        SortIndex sortIndex2 = sortableItem.sortIndex;
        int result = Intrinsics.compare(sortIndex1.section.ordinal(), sortIndex2.section.ordinal());
        // Example: two items in a section with ordinal 1 and indices 3 and 5 give -1, so the first
        // item sorts earlier.
        return result == 0 ? Intrinsics.compare(sortIndex1.indexInSection, sortIndex2.indexInSection) : result;
    }

    @Override
    public boolean matchesItem(Object item) {
        return isCompatible((SortableItem) item);
    }

    @Override
    public boolean matchesSort(Object item) {
        return isSameItem((SortableItem) item);
    }

    public final void setSortIndex(SortIndex sortIndex) {
        // A non-null index from the constructor counts as set. Passing null leaves one later call
        // free.
        boolean sortIndexUnset = this.sortIndex == null;
        if (sortIndexUnset) {
            this.sortIndex = sortIndex;
        } else {
            throw new IllegalStateException("sortIndex can only be set once".toString());

        }
    }

}
