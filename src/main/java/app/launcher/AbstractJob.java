/*
 * Base for list nodes that track a parent CoroutineBase and unregister themselves when completeJob
 * runs. The node sits either directly as the parent's state, or inside a lock-free list reached
 * through an Incomplete state that has a child list. completeJob re-reads the parent's state in a
 * loop and either swaps it to the shared empty state or marks this node's successor link as
 * removed. Any concurrent change seen mid-step sends the loop back to re-read.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractJob extends LockFreeListNode implements Disposable, Incomplete,
        CompletionCallback {
    /**
     * Must be set before completeJob runs, since completeJob reads the parent's state through it
     * without a null check.
     */
    public CoroutineBase parentHandle;

    public abstract void handleException(Throwable exception);

    @Override
    public final boolean isActive() {
        return true;
    }

    public final CoroutineBase getParentHandle() {
        CoroutineBase handle = parentHandle;
        if (handle != null) {
            return handle;
        }
        return null;
    }

    public ArtLoadJob getParent() {
        return getParentHandle();
    }

    @Override
    public final JobList getChildList() {
        return null;
    }

    /**
     * Loops until one removal path succeeds, or until the parent's state turns out to hold a
     * different node, which ends it with no change.
     */
    @Override
    public final void completeJob() {
        final CoroutineBase parent = getParentHandle();
        while (true) {
            final Object state = parent.getState();
            boolean isNode = state instanceof AbstractJob;
            int cleared = 0;
            // When the parent state is not a node, only an Incomplete state with a child list
            // means this node sits in that list; otherwise there is nothing to remove.
            if (!isNode) {
                if (state instanceof Incomplete && ((Incomplete) state).getChildList() != null) {
                    while (true) {
                        // The successor is re-read after each failed attempt. A RemovedRef there
                        // means this node is already marked removed, and a self link is left as
                        // is.
                        final Object next = unwrapNext();
                        if (next instanceof RemovedRef) {
                            LockFreeListNode removedNode = ((RemovedRef) next).node;
                            return;
                        } else {
                            if (next == this) {
                                LockFreeListNode removedNode = (LockFreeListNode) next;
                                return;
                            }
                            LockFreeListNode node = (LockFreeListNode) next;
                            final LockFreeListNode target = node;
                            AtomicReferenceFieldUpdater updater = LockFreeListNode.REMOVED_REF_UPDATER;
                            // The successor's cached RemovedRef wrapper is reused, or created and
                            // stored lazily, so each node keeps one wrapper.
                            RemovedRef removedRef = (RemovedRef) updater.get(target);
                            if (removedRef == null) {
                                removedRef = new RemovedRef(target);
                                updater.lazySet(target, removedRef);
                            }
                            while (true) {
                                final LockFreeListNode thisNode = this;
                                AtomicReferenceFieldUpdater nextUpdater = LockFreeListNode.NEXT_UPDATER;
                                int swapped;
                                // Replacing next with the wrapper marks this node removed;
                                // correctPrev on the successor then repairs back links that still
                                // point here.
                                if (nextUpdater.compareAndSet(thisNode, next, removedRef)) {
                                    swapped = 1;
                                } else {
                                    // A failed CAS with next unchanged is retried at once; if next
                                    // moved, the inner loop breaks and the successor is re-read.
                                    if (nextUpdater.get(thisNode) == next) {
                                        continue;
                                    }
                                    swapped = 0;
                                }
                                if (swapped != 0) {
                                    target.correctPrev();
                                    return;
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // The parent now holds some other node, so this one is no longer installed there.
            if (state != this) {
                break;
            }
            final EmptyState emptyState = JobStates.emptyState;
            AtomicReferenceFieldUpdater updater;
            // Retries only while the parent's state still equals this node; if another thread
            // changed it first, the outer loop starts over with the new state.
            do {
                updater = CoroutineBase.stateUpdater;
                if (updater.compareAndSet(parent, state, emptyState)) {
                    cleared = 1;
                    break;
                }
            } while (updater.get(parent) == state);
            if (cleared != 0) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + AnalyticsLogger.hexHash(this) + "[job@" + AnalyticsLogger.hexHash(getParentHandle()) + "]";
    }
}
