package app.launcher;

/** Marks a removed node of a lock-free list: it stands in the removed node's next field and holds the node that followed it. */
public final class RemovedRef {
    public final LockFreeListNode ref;

    public RemovedRef(LockFreeListNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + this.ref + "]";
    }
}
