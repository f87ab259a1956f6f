/*
 * Keeps the items that a subclass's matches() accepts, plus their ids in the same order, and joins
 * or leaves a shared FilterRegistry depending on whether anything matched. setItems refilters,
 * then releases itself from the registry when empty or, under the registry lock, adds itself; the
 * first filter added computes the registry value and starts its work. The cached registry value
 * then goes to dispatch, which hands the matched list to the parent FilterHost's callback under
 * that host's lock when the value is null or accepted, and calls notifyListener otherwise.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Objects;

public abstract class AbstractFilteredList {
    public final FilterRegistry host;
    public FilterHost parent;
    public final ArrayList matched;
    public final ArrayList matchedIds;
    public Object cachedValue;

    public abstract boolean accepts(Object obj);

    public abstract boolean matches(FilterItem item);

    public AbstractFilteredList(FilterRegistry filterRegistry) {
        this.host = filterRegistry;
        this.matched = new ArrayList();
        this.matchedIds = new ArrayList();
    }

    /**
     * Does nothing while nothing matched or without a handler; the callback read and call happen
     * under the handler's lock, and a null callback drops the batch.
     */
    public final void dispatch(FilterHost weakHandler, Object obj) {
        if (!this.matched.isEmpty()) {
            if (weakHandler != null) {
                if (obj == null || accepts(obj)) {
                    ArrayList items = this.matched;
                    synchronized (weakHandler.lock) {
                        ListCallback callback = weakHandler.callback;
                        if (callback != null) {
                            callback.onBatchReady(items);
                        }
                    }
                    return;
                }
                // Reached only for a non-null value that accepts() rejects.
                weakHandler.notifyListener(this.matched);
            }
        }
    }

    public final void setItems(Iterable iterable) {
        // Both lists are rebuilt from scratch, so items from an earlier call never linger.
        this.matched.clear();
        this.matchedIds.clear();
        for (Object obj : iterable) {
            if (matches((FilterItem) obj)) {
                this.matched.add(obj);
            }
        }
        ArrayList<FilterItem> list = this.matched;
        ArrayList ids = this.matchedIds;
        // Ids are filled after filtering, so matchedIds lines up index by index with matched.
        for (FilterItem item : list) {
            ids.add(item.id);
        }
        if (this.matched.isEmpty()) {
            this.host.release(this);
        } else {
            FilterRegistry filterRegistry = this.host;
            synchronized (filterRegistry.lock) {
                if (filterRegistry.filters.add(this)) {
                    // Only the filter that makes the registry go from empty to one entry computes
                    // the shared value and starts the work; later filters reuse that value.
                    if (filterRegistry.filters.size() == 1) {
                        filterRegistry.value = filterRegistry.computeValue();
                        TaskRunner.instance();
                        int index = RuntimeFlags.index;
                        Objects.toString(filterRegistry.value);
                        filterRegistry.startWork();
                    }
                    Object value = filterRegistry.value;
                    this.cachedValue = value;
                    dispatch(this.parent, value);
                }
            }
        }
        // Runs on every path; when nothing matched, dispatch returns at once because matched is
        // empty.
        dispatch(this.parent, this.cachedValue);
    }
}
