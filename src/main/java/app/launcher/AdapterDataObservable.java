/*
 * Broadcasts adapter changes to registered observers, walking the list from last to first so that
 * an observer which unregisters itself mid-dispatch does not shift the ones still to be visited.
 * Each AdapterUpdateObserver carries a kind and a target: kind 0 targets a RecyclerView, whose
 * AdapterHelper queues an update op, kind 1 a ScopedListWatcher that gets a coroutine launched in
 * its scope, and other kinds a ChangeCallback. Which kinds react depends on the method:
 * notifyChanged and notifyItemMoved act only on kinds 0 and 2.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {

    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            AdapterUpdateObserver observer = (AdapterUpdateObserver) mObservers.get(i);
            int kind = observer.kind;
            Object target = observer.target;
            switch (kind) {
                case 0: {
                    RecyclerView view = (RecyclerView) target;
                    // A full reset marks the structure changed and invalidates all items; layout
                    // is requested here only when the helper holds no pending updates.
                    view.assertNotInLayoutOrScroll(null);
                    view.mState.mStructureChanged = true;
                    view.processDataSetCompletelyChanged(true);
                    if (!view.mAdapterHelper.hasPendingUpdates()) {
                        view.requestLayout();
                    }
                    break;
                }
                case 2: {
                    ((ChangeCallback) target).onDataChanged();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Unlike the other notifiers, every observer is cast to AdapterObserver and given the range
     * and payload directly, whatever its kind.
     */
    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((AdapterObserver) mObservers.get(size)).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterUpdateObserver observer = (AdapterUpdateObserver) mObservers.get(size);
            int kind = observer.kind;
            Object target = observer.target;
            switch (kind) {
                case 0: {
                    RecyclerView view = (RecyclerView) target;
                    view.assertNotInLayoutOrScroll(null);
                    AdapterHelper helper = view.mAdapterHelper;
                    boolean needsUpdate;
                    // A count below 1 queues nothing. Otherwise an op of type 1 is appended and
                    // its type ORed into mExistingUpdateTypes, and the processor is triggered only
                    // when this op is the first pending one, so later ops are batched. Example:
                    // inserting 2 items at 3 into an empty queue gives size 1 and a trigger; a
                    // second insert before processing gives size 2 and no trigger.
                    if (i2 < 1) {
                        needsUpdate = false;
                    } else {
                        ArrayList pending = helper.mPendingUpdates;
                        pending.add(helper.obtainUpdateOp(null, 1, i, i2));
                        helper.mExistingUpdateTypes |= 1;
                        needsUpdate = pending.size() == 1;
                    }
                    if (needsUpdate) {
                        observer.triggerUpdateProcessor();
                    }
                    break;
                }
                case 1: {
                    // The launched ItemsInsertedTask receives only the watcher; the inserted
                    // positions i and i2 are not passed on.
                    ScopedListWatcher watcher = (ScopedListWatcher) target;
                    ContextBuilders.launch$default((CoroutineScope) watcher.scope, null,
                            new ItemsInsertedTask(watcher, null), 3);
                    break;
                }
                // Every kind other than 0 and 1 ends up here.
                default: {
                    ((ChangeCallback) target).onDataChanged();
                    break;
                }
            }
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterUpdateObserver observer = (AdapterUpdateObserver) mObservers.get(size);
            int kind = observer.kind;
            Object target = observer.target;
            switch (kind) {
                case 0: {
                    RecyclerView view = (RecyclerView) target;
                    view.assertNotInLayoutOrScroll(null);
                    AdapterHelper helper = view.mAdapterHelper;
                    boolean needsUpdate;
                    // Same rule as insertion, with op type 2.
                    if (i2 < 1) {
                        needsUpdate = false;
                    } else {
                        ArrayList pending = helper.mPendingUpdates;
                        pending.add(helper.obtainUpdateOp(null, 2, i, i2));
                        helper.mExistingUpdateTypes |= 2;
                        needsUpdate = pending.size() == 1;
                    }
                    if (needsUpdate) {
                        observer.triggerUpdateProcessor();
                    }
                    break;
                }
                case 1: {
                    ScopedListWatcher watcher = (ScopedListWatcher) target;
                    ContextBuilders.launch$default((CoroutineScope) watcher.scope, null,
                            new ItemsRemovedTask(watcher, null), 3);
                    break;
                }
                default: {
                    ((ChangeCallback) target).onDataChanged();
                    break;
                }
            }
        }
    }

    public final void notifyItemMoved(int i, int i2) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterUpdateObserver observer = (AdapterUpdateObserver) mObservers.get(size);
            int kind = observer.kind;
            Object target = observer.target;
            switch (kind) {
                case 0: {
                    RecyclerView view = (RecyclerView) target;
                    view.assertNotInLayoutOrScroll(null);
                    AdapterHelper helper = view.mAdapterHelper;
                    boolean needsUpdate;
                    // Moving an item onto its own position queues nothing; otherwise an op of type
                    // 8 carries the from and to positions i and i2, with the same first-op trigger
                    // rule.
                    if (i != i2) {
                        ArrayList pending = helper.mPendingUpdates;
                        pending.add(helper.obtainUpdateOp(null, 8, i, i2));
                        helper.mExistingUpdateTypes |= 8;
                        needsUpdate = pending.size() == 1;
                    } else {
                        needsUpdate = false;
                    }
                    if (needsUpdate) {
                        observer.triggerUpdateProcessor();
                    }
                    break;
                }
                case 2: {
                    ((ChangeCallback) target).onDataChanged();
                    break;
                }
                // Kind 1 and any other unlisted kind get no move notification.
                default:
                    break;
            }
        }
    }
}
