/*
 * Keeps a feed of icon requests, identified by a type and a mode, and exposes it as a Collection
 * whose reads go to a list kept sorted by the optional comparator. Every change (add, remove,
 * retain, clear, update and package-set changes) works out the old list, the new list and the
 * added and removed items, then passes them to applyChanges. applyChanges validates each new item,
 * stores the sorted view in items and the unsorted list in currentItems, notifies the listener and
 * strips newly added items from any child feeds. Equality and hashing use only type and mode, so
 * feeds with different contents can compare equal.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public class ChangeEvent implements PackageChangeListener, Collection<IconRequest>, SettingsHook {
    /**
     * Together with mode, this is the only state read by equals, hashCode and the label in
     * toString.
     */
    public final int type;
    public final int mode;

    public final ItemsChangeListener updater;

    public final Comparator<IconRequest> comparator;

    /**
     * Sorted view read by every Collection method here; applyChanges replaces it on each change
     * rather than editing it in place.
     */
    public List<IconRequest> items;

    /**
     * A null value is allowed and skips the pruning step in applyChanges.
     */
    public List<ChangeEvent> children;

    /**
     * Holds the list in the order it was given, so its order can differ from items when a
     * comparator is set.
     */
    public final AtomicReference<List<IconRequest>> currentItems;

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] arr) {
        return CollectionToArray.toArray(this, arr);
    }

    /**
     * Replaces the whole list; unless force is set, an equal list is ignored. Added and removed
     * items are set differences, so a current list [a,b] and a new list [b,c] give added [c] and
     * removed [a]. The last flag tells the listener that the contents are unchanged, which can
     * only happen when force is true.
     */
    public final void update(List<IconRequest> list, boolean force) {
        List<IconRequest> currentList = items;
        if (!force && Intrinsics.areEqual(currentList, list)) {
            return;
        }

        List<IconRequest> immutableList = ListUtils.unmodifiable(ListUtils.copyOf(list));
        Iterable<IconRequest> iterArr = immutableList;
        Iterable<IconRequest> iterCur = currentList;
        applyChanges(currentList,
                immutableList,
                ListUtils.minus(iterArr, ListUtils.toSet(iterCur)),
                ListUtils.minus(iterCur, ListUtils.toSet(iterArr)),
                force,
                Intrinsics.areEqual(currentList, list));
    }

    /** The feed's items as its Kotlin readers name them (the search's recent and frequent sources). */
    public final List<IconRequest> items() {
        return getCurrentItems();
    }

    /**
     * Falls back to the shared empty list when the reference holds null, so callers of this method
     * never get null.
     */
    public final List<IconRequest> getCurrentItems() {
        List<IconRequest> it = currentItems.get();
        return it != null ? it : (List<IconRequest>) (Object) EmptyLists.EMPTY;
    }

    /**
     * items starts as the comparator-sorted view of initialItems while currentItems keeps
     * initialItems in its given order; with a null comparator both hold the same list.
     */
    public ChangeEvent(ItemsChangeListener listener,
                          int type,
                          int mode,
                          List<IconRequest> initialItems,
                          Comparator<IconRequest> comparator) {
        this.updater = listener;
        this.type = type;
        this.mode = mode;
        this.comparator = comparator;
        items = comparator != null ? ListUtils.sorted(initialItems, comparator) : initialItems;
        currentItems = new AtomicReference<>(initialItems);
    }

    // Bit 8 of the mask selects an empty list, bit 0x10 drops the comparator.
    public ChangeEvent(ItemsChangeListener listener,
                          int type,
                          int mode,
                          List<IconRequest> initialItems,
                          SortComparator comparator,
                          int constructorMarker) {
        // Other mask bits are ignored; a mask of 0x18 gives an empty list and no comparator.
        this(listener,
                type,
                mode,
                (constructorMarker & 8) != 0 ? (List) EmptyLists.EMPTY : initialItems,
                (constructorMarker & 0x10) != 0 ? null : comparator);
    }

    /**
     * Used by addAll, removeAll and retainAll; it always passes false for both flags, so only
     * update and onSetsChanged can set them.
     */
    public static void updateItems(ChangeEvent feed,
                                   List<IconRequest> oldItems,
                                   List<IconRequest> newItems,
                                   List<IconRequest> addedItems,
                                   List<IconRequest> removedItems) {
        feed.applyChanges(oldItems, newItems, addedItems, removedItems, false, false);
    }

    /**
     * Wrapping the item as a one-element list gives single adds the same duplicate check as
     * addAll; the result is false when the item is already held.
     */
    public boolean addItem(IconRequest item) {
        List<IconRequest> targets = Collections.singletonList(item);
        return addAll(targets);
    }

    @Override
    public boolean add(IconRequest item) {
        return addItem(item);
    }

    /**
     * Drops items the feed already holds and appends the rest after the existing ones; sorting
     * happens later in applyChanges. Only existing items are checked, so duplicates within
     * newItems itself pass through. Example: existing [a] with newItems [a,b] adds [b] and returns
     * true, while [a] alone returns false and notifies no one.
     */
    @Override
    public boolean addAll(Collection<? extends IconRequest> newItems) {
        List<IconRequest> existing = items;
        List<IconRequest> filtered = new ArrayList<>();
        for (IconRequest it : newItems) {
            if (!existing.contains(it)) filtered.add(it);
        }
        List<IconRequest> finalToAdd = ListUtils.unmodifiable(ListUtils.copyOf(filtered));
        if (finalToAdd.isEmpty()) return false;

        Iterable<IconRequest> finalList = ListUtils.concat(existing, finalToAdd);
        updateItems(this, existing, (List<IconRequest>) finalList,
                finalToAdd, (List<IconRequest>) (Object) EmptyLists.EMPTY);
        return true;
    }

    public void applyChanges(List<IconRequest> oldItems,
                               List<IconRequest> newItems,
                               List<IconRequest> addedItems,
                               List<IconRequest> removedItems,
                               boolean performFullRefresh,
                               boolean skipSort) {
        // Validation runs before any field changes, so if validate throws, items and currentItems
        // keep their old values.
        for (IconRequest it : newItems) {
            it.validate();
        }

        Comparator<IconRequest> comp = comparator;
        items = comp != null ? ListUtils.sorted(newItems, comp) : newItems;
        // currentItems receives the unsorted list, while items received the sorted one.
        currentItems.set(newItems);
        updater.onItemsChanged(this, oldItems, newItems, addedItems, removedItems,
                performFullRefresh, skipSort);

        // Items added here are dropped from the child feeds
        if (!addedItems.isEmpty() && children != null) {
            // child.removeAll notifies the child's own listener with no added items, so the
            // pruning goes only one level deep.
            for (ChangeEvent child : children) {
                child.removeAll(addedItems);
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        // The type check makes foreign objects return false without reaching items.contains.
        if (!(element instanceof IconRequest)) return false;
        return items.contains((IconRequest) element);
    }

    @Override
    public final boolean containsAll(Collection<?> elements) {
        return items.containsAll(elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeEvent)) return false;
        ChangeEvent otherFeed = (ChangeEvent) other;
        return this.type == otherFeed.type && this.mode == otherFeed.mode;
    }

    /**
     * Reacts only to updated or removed packages, so a change to installed alone returns early.
     * Items found in removed are dropped, and an item whose key matches one in updated is replaced
     * by it. The feed changes only when something is dropped or a replacement has a different
     * uniqueId; such a replacement is dropped instead when it is FeatureAware and not enabled.
     */
    @Override
    public final void onSetsChanged(Set installed, Set updated, Set removed) {
        if (updated.isEmpty() && removed.isEmpty()) return;

        boolean hasChanged = false;
        List<IconRequest> updatedList = new ArrayList<>(items.size());

        for (IconRequest current : items) {
            IconRequest updatedItem = null;
            if (removed.contains(current)) {
                hasChanged = true;
                continue;
            }
            // Linear scan in which the first updated entry with the same key wins; every element
            // of updated is cast to IconRequest.
            for (Object pkg : updated) {
                if (Intrinsics.areEqual(current.key, ((IconRequest) pkg).key)) {
                    updatedItem = (IconRequest) pkg;
                    break;
                }
            }
            IconRequest effectiveItem = updatedItem != null ? updatedItem : current;
            // A replacement with the same uniqueId is kept in the list but does not by itself mark
            // the feed as changed.
            boolean wasReinstalled = effectiveItem.uniqueId != current.uniqueId;
            if (wasReinstalled && !hasChanged) {
                hasChanged = true;
            }
            if (!wasReinstalled || !(effectiveItem instanceof FeatureAware) || ((FeatureAware) effectiveItem).isEnabled()) {
                updatedList.add(effectiveItem);
            }
        }

        if (hasChanged) {
            // force bypasses the equality check in update, so the rebuilt list is always applied.
            update(updatedList, true);
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals because both use only type and mode; type 4 with mode 0 hashes to 124.
        return type * 31 + mode;
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final Iterator<IconRequest> iterator() {
        return new KeyValueIterator(1, this);
    }

    @Override
    public final boolean remove(Object element) {
        // Arguments that are not IconRequest return false without a scan.
        if (!(element instanceof IconRequest)) return false;
        List<IconRequest> removed = Collections.singletonList((IconRequest) element);
        return removeAll(removed);
    }

    @Override
    public final boolean removeAll(Collection<?> toRemove) {
        // Makes two passes over current: the first collects items present in toRemove and returns
        // false if there are none, and the second keeps the rest in order. Example: [a,b,c] minus
        // {b} gives [a,c], reported with removed [b] and nothing added.
        List<IconRequest> current = items;
        if (current.isEmpty()) return false;
        Iterable<IconRequest> currentIter = current;
        List<IconRequest> finalRemoved = new ArrayList<>();
        for (Object obj : currentIter) {
            if (toRemove.contains((IconRequest) obj)) {
                finalRemoved.add((IconRequest) obj);
            }
        }
        if (finalRemoved.isEmpty()) return false;

        Iterable<IconRequest> finalCurrentIter = current;
        List<IconRequest> finalNotRemoved = new ArrayList<>();
        for (Object obj : finalCurrentIter) {
            if (!finalRemoved.contains((IconRequest) obj)) {
                finalNotRemoved.add((IconRequest) obj);
            }
        }
        updateItems(this, current, finalNotRemoved,
                (List<IconRequest>) (Object) EmptyLists.EMPTY, finalRemoved);
        return true;
    }

    @Override
    public final boolean retainAll(Collection<?> toRetain) {
        // Mirrors removeAll, reporting items missing from toRetain as removed. Example: [a,b,c]
        // retaining {a,c} gives [a,c] with removed [b]; if every item is retained, it returns
        // false and no one is notified.
        List<IconRequest> current = items;
        if (current.isEmpty()) return false;
        Iterable<IconRequest> currentIter = current;
        List<IconRequest> removed = new ArrayList<>();
        for (Object obj : currentIter) {
            if (!toRetain.contains((IconRequest) obj)) {
                removed.add((IconRequest) obj);
            }
        }
        if (removed.isEmpty()) return false;

        Iterable<IconRequest> finalCurrentIter = current;
        List<IconRequest> retained = new ArrayList<>();
        for (Object obj : finalCurrentIter) {
            if (toRetain.contains((IconRequest) obj)) {
                retained.add((IconRequest) obj);
            }
        }
        updateItems(this, current, retained,
                (List<IconRequest>) (Object) EmptyLists.EMPTY, removed);
        return true;
    }

    @Override
    public final void clear() {
        // The current sorted list serves as the removal set, so every item is reported removed in
        // one notification; an empty feed does nothing.
        removeAll(items);
    }

    @Override
    public final String toString() {
        // Mode 0 maps known types to fixed labels; other modes and unknown types build the label
        // from the numbers, so mode 7 with type 2 prints F(n=FeedImpl(7|2), il=...).
        int t = type;
        int m = mode;
        String modeName;
        switch (m) {
            case 0:
                switch (t) {
                    case 1:  modeName = "Media"; break;
                    case 2:  modeName = "Imported"; break;
                    case 4:  modeName = "Favorites"; break;
                    case 5:  modeName = "Home widget"; break;
                    case 6:  modeName = "Most used"; break;
                    case 7:  modeName = "Most used blacklist"; break;
                    case 8:  modeName = "Leisure"; break;
                    case 9:  modeName = "Blacklist"; break;
                    case 10: modeName = "Fab tap action"; break;
                    case 11: modeName = "Fab swipe action"; break;
                    default: modeName = StringConcat.join("StaticFeed(", t, ")");
                }
                break;
            case 1:  modeName = StringConcat.join("PopupFeed(", t, ")"); break;
            case 2:  modeName = StringConcat.join("ContextualFeed(", t, ")"); break;
            case 3:  modeName = StringConcat.join("PopupWidgetFeed(", t, ")"); break;
            default: modeName = (("FeedImpl(" + m) + "|" + t) + ")";
        }
        return ("F(n=" + modeName) + ", il=" + items + ")";
    }

    /** The index of {@code item} in this feed's items, or -1 when the feed does not hold it. */
    public final int indexOfItem(IconRequest item) {
        // The index refers to the sorted view in items, not to the order held in currentItems.
        return items.indexOf(item);
    }
}
