/*
 * Coordinates seven filtered lists built from a Callee's state objects, with one lock guarding all
 * of them. applyBatch swaps in new items by detaching each list, loading the items, then
 * reattaching it to this manager. isUnhandled asks whether any list holding a current value claims
 * a key, and onItemsLoaded uses it to forward only unclaimed requests.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Objects;

public final class ListenerManager {

    public final AbstractFilteredList[] listeners;
    public final Object lock;
    public final ListCallback callback;

    /**
     * Four of the seven lists are built on the same activityLauncher object; each ComponentFilter
     * there takes a different integer argument.
     */
    public ListenerManager(Callee callee, ListCallback callback) {
        this.listeners = new AbstractFilteredList[]{
                new ComponentFilter((ConfigState) callee.context, 0),
                new ComponentFilter((ProviderState) callee.providerState),
                new ComponentFilter((ConfigState) callee.sourceState, 4),
                new ComponentFilter((ConfigState) callee.activityLauncher, 2),
                new ComponentFilter((ConfigState) callee.activityLauncher, 3),
                new NetworkNotRoamingController((ConfigState) callee.activityLauncher),
                new ValueWriter((ConfigState) callee.activityLauncher),
        };
        this.callback = callback;
        this.lock = new Object();
    }

    // Drops every listener's matches and tells its host about it.
    public final void onCleared() {
        synchronized (lock) {
            for (AbstractFilteredList t : this.listeners) {
                ArrayList matched = t.matched;
                // Lists with no matches are skipped, so a host hears onCleared only when something
                // was actually removed.
                if (matched.isEmpty() == false) {
                    matched.clear();
                    t.host.onCleared(t);
                }
            }
        }
    }

    // Passes on only the requests that no listener claims.
    public final void onItemsLoaded(ArrayList itemList) {
        synchronized (lock) {
            ArrayList result = new ArrayList();
            for (Object item : itemList) {
                // isUnhandled takes the same lock again; Java monitors are reentrant, so this does
                // not block.
                if (isUnhandled(((PendingRequest) item).key)) {
                    result.add(item);
                }
            }
            for (Object item : result) {
                PendingRequest plan = (PendingRequest) item;
                Tracker.getInstance();
                int logLevel = TrackerLogging.logLevel;
                Objects.toString(plan);
            }
            if (this.callback != null) {
                // The callback runs while the lock is held and gets a new list, possibly empty.
                // With no callback the filtered result is dropped.
                this.callback.onItemsLoaded(result);
            }
        }
    }

    // Detaches all listeners, feeds them the new items, then attaches them again.
    public final void applyBatch(Iterable items) {
        synchronized (lock) {
            AbstractFilteredList[] listenerList = this.listeners;
            for (AbstractFilteredList t : listenerList) {
                AbstractFilteredList listener = t;
                // Only attached lists are detached, each getting one dispatch with a null parent
                // and its cached value.
                if (listener.parent != null) {
                    listener.parent = null;
                    listener.dispatch(null, listener.cachedValue);
                }
            }
            AbstractFilteredList[] abstractFilteredListArr = this.listeners;
            for (AbstractFilteredList t2 : abstractFilteredListArr) {
                // Every list receives the same items while none has this manager as its parent.
                t2.setItems(items);
            }
            AbstractFilteredList[] abstractFilteredListArr2 = this.listeners;
            for (AbstractFilteredList t3 : abstractFilteredListArr2) {
                AbstractFilteredList listener2 = t3;
                // A list already attached to this manager is not dispatched a second time.
                if (listener2.parent != this) {
                    listener2.parent = this;
                    listener2.dispatch(this, listener2.cachedValue);
                }
            }
        }
    }

    // True when no listener with a current value claims the key.
    public final boolean isUnhandled(String key) {
        synchronized (lock) {
            AbstractFilteredList listener = null;
            AbstractFilteredList[] abstractFilteredListArr = this.listeners;
            for (AbstractFilteredList t : abstractFilteredListArr) {
                Object obj = t.cachedValue;
                // A list whose cachedValue is null is skipped even if matchedIds holds the key, so
                // the key stays unhandled unless a later list claims it.
                if (obj != null && t.accepts(obj) && t.matchedIds.contains(key)) {
                    listener = t;
                    break;
                }
            }
            if (listener != null) {
                Tracker.getInstance();
                int logLevel = TrackerLogging.logLevel;
            }
            return listener == null;
        }
    }
}
