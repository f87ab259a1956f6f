/*
 * Node of a lock-free, circular, doubly linked list whose links are changed only through atomic
 * field updaters. The next field holds a node, a RemovedRef marking this node as removed and
 * wrapping its successor, or an OpDescriptor for an operation in progress. Readers go through
 * unwrapNext, which helps any such operation finish, so the other methods only see nodes or
 * RemovedRef. The prev link is a hint that correctPrev repairs by walking forward and unlinking
 * removed nodes it passes.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater REMOVED_REF_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_removedRef");
    /**
     * Both links start at this, so a lone node is a one-element ring: unwrapNext returns itself
     * and correctPrev finds next == this at once.
     */
    private volatile Object _next = this;
    private volatile Object _prev = this;
    private volatile Object _removedRef;

    /**
     * Loops until next holds no OpDescriptor, calling perform on each one first, so a pending
     * operation is completed rather than waited for.
     */
    public final Object unwrapNext() {
        while (true) {
            Object next = NEXT_UPDATER.get(this);
            if (!(next instanceof OpDescriptor)) {
                return next;
            }
            ((OpDescriptor) next).perform(this);
        }
    }

    public final LockFreeListNode getNextNode() {
        LockFreeListNode lockFreeListNode;
        Object unwrapNext = unwrapNext();
        Dispatcher2 dispatcher2 = DispatcherHolder.dispatcher;
        RemovedRef removedRef = unwrapNext instanceof RemovedRef ? (RemovedRef) unwrapNext : null;
        // For a removed node this returns the successor wrapped in its RemovedRef rather than the
        // marker itself.
        return (removedRef == null || (lockFreeListNode = removedRef.ref) == null) ? (LockFreeListNode) unwrapNext : lockFreeListNode;
    }

    public boolean isRemoved() {
        return unwrapNext() instanceof RemovedRef;
    }

    /**
     * correctPrev returns null only when this node is removed; in that case the cached prev chain
     * is followed back until it reaches a node that is not removed.
     */
    public final LockFreeListNode getPrevNonRemoved() {
        LockFreeListNode correctPrev = correctPrev();
        if (correctPrev != null) {
            return correctPrev;
        }
        LockFreeListNode prev = (LockFreeListNode) PREV_UPDATER.get(this);
        while (prev.isRemoved()) {
            prev = (LockFreeListNode) PREV_UPDATER.get(prev);
        }
        return prev;
    }

    // Walks back from the cached prev to the node whose next is this one,
    // unlinking removed nodes on the way; returns null if this node is removed.
    public final LockFreeListNode correctPrev() {
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;
            // oldPrev is kept so the prev field is rewritten only if no other thread changed it
            // during the walk.
            LockFreeListNode oldPrev = (LockFreeListNode) prevUpdater.get(this);
            LockFreeListNode current = oldPrev;
            LockFreeListNode last = null;
            while (true) {
                AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
                Object next = nextUpdater.get(current);
                if (next == this) {
                    if (oldPrev == current) {
                        return current;
                    }
                    // A failed CAS is retried while prev still equals oldPrev; if another thread
                    // wrote prev, the whole walk restarts.
                    while (!prevUpdater.compareAndSet(this, oldPrev, current)) {
                        if (prevUpdater.get(this) != oldPrev) {
                            continue retry;
                        }
                    }
                    return current;
                }
                if (isRemoved()) {
                    return null;
                }
                // A null next stops the walk, and current is returned as is.
                if (next == null) {
                    return current;
                }
                // A pending operation on current may change its links, so it is completed first
                // and the walk restarts.
                if (next instanceof OpDescriptor) {
                    ((OpDescriptor) next).perform(current);
                    continue retry;
                }
                // Example: prev B is removed with ref this, and A precedes B. The walk backs up to
                // A, then meets B's RemovedRef with last = A, so A.next is swapped from B to this.
                // Next, A.next == this, and prev is set from B to A.
                if (next instanceof RemovedRef) {
                    if (last != null) {
                        LockFreeListNode nextRef = ((RemovedRef) next).ref;
                        while (!nextUpdater.compareAndSet(last, current, nextRef)) {
                            if (nextUpdater.get(last) != current) {
                                continue retry;
                            }
                        }
                        current = last;
                        last = null;
                    } else {
                        // With no known predecessor the walk steps back through current's own prev
                        // to find one.
                        current = (LockFreeListNode) prevUpdater.get(current);
                    }
                    continue;
                }
                last = current;
                current = (LockFreeListNode) next;
            }
        }
    }

    /**
     * Sets the given node's prev to this, but only while this node's next is that node; if another
     * thread changes that prev, the check and CAS repeat on a fresh read. If this node was removed
     * meanwhile, correctPrev on the given node replaces the stale link.
     */
    public final void addAfter(LockFreeListNode lockFreeListNode) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = PREV_UPDATER;
            Object oldPrev = atomicReferenceFieldUpdater.get(lockFreeListNode);
            if (unwrapNext() != lockFreeListNode) {
                return;
            }
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(lockFreeListNode, oldPrev, this)) {
                    if (isRemoved()) {
                        lockFreeListNode.correctPrev();
                        return;
                    }
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(lockFreeListNode) == oldPrev);
        }
    }

    @Override
    public String toString() {
        return new ClassName(this) + "@" + AnalyticsLogger.hashHex(this);
    }
}
