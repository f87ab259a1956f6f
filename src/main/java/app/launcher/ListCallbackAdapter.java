/*
 * Sorted-list callback that serves two list kinds, chosen by the state passed to the constructor.
 * State 0 treats items as AlarmIcon and sends change events to a ListUpdateAdapter. Any other
 * state treats items as ItemModel and sends them to a ComparableAdapter. Ordering, content
 * equality and identity checks decide how the list reconciles itself, and the range callbacks
 * forward each resulting insert, change, remove or move to the delegate's notifier.
 */
package app.launcher;

public final class ListCallbackAdapter extends ListCallbackBase {
    /**
     * Fixed at construction. It must match the delegate's runtime type, or the casts in every
     * callback throw ClassCastException.
     */
    public final int state;
    public final AdapterDelegate delegate;

    public ListCallbackAdapter(AdapterDelegate adapterDelegate, int ix) {
        super();
        this.state = ix;
        this.delegate = adapterDelegate;
    }

    @Override
    public final int compare(Object item, Object variant) {
        int ix = this.state;
        // Ordering comes from the items' own compareTo, so both list kinds are sorted by their
        // natural order.
        return ix != 0 ? ((ItemModel) item).compareTo((ItemModel) variant) : ((Comparable) ((AlarmIcon) item)).compareTo((AlarmIcon) variant);
    }

    @Override
    public final boolean areContentsSame(Object item, Object variant) {
        int ix = this.state;
        return ix != 0 ? ((ItemModel) item).matchesItem((ItemModel) variant) : ((AlarmIcon) item).isSameKind((AlarmIcon) variant);
    }

    @Override
    public final boolean areItemsSame(Object item, Object variant) {
        int ix = this.state;
        // For AlarmIcon, identity is equal itemId alone. Two icons with the same id are the same
        // item even if their contents differ, and areContentsSame then decides whether they are
        // redrawn.
        return ix != 0 ? ((ItemModel) item).matchesSort((ItemModel) variant) : ((AlarmIcon) item).itemId == ((AlarmIcon) variant).itemId;
    }

    @Override
    public final void onRangeInserted(int first, int second) {
        int ix = this.state;
        if (ix == 0) {
            ((ListUpdateAdapter) this.delegate).notifier.onInserted(first, second);
        } else {
            ((ComparableAdapter) this.delegate).notifier.onInserted(first, second);
        }
    }

    @Override
    public final void onRangeChanged(int first, int second) {
        int ix = this.state;
        // The change is reported with a null payload, so the delegate receives no partial-update
        // data.
        if (ix == 0) {
            ((ListUpdateAdapter) this.delegate).notifier.onChanged(first, second, null);
        } else {
            ((ComparableAdapter) this.delegate).notifier.onChanged(first, second, null);
        }
    }

    @Override
    public final void onRangeRemoved(int first, int second) {
        int ix = this.state;
        // Removals go through the delegate's own onRemoved rather than straight to its notifier,
        // so the adapter can run its own removal logic first.
        if (ix == 0) {
            ((ListUpdateAdapter) this.delegate).onRemoved(first, second);
        } else {
            ((ComparableAdapter) this.delegate).onRemoved(first, second);
        }
    }

    @Override
    public final void onRangeMoved(int first, int second) {
        int ix = this.state;
        if (ix == 0) {
            ((ListUpdateAdapter) this.delegate).notifier.onMoved(first, second);
        } else {
            ((ComparableAdapter) this.delegate).notifier.onMoved(first, second);
        }
    }
}
