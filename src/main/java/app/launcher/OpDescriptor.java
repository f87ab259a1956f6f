package app.launcher;

/**
 * An operation in progress on a lock-free list, left in a node's next field: whoever finds it there
 * helps finish it by calling {@link #perform} on the node it affects before going on.
 */
public abstract class OpDescriptor {
    /** Completes the operation on the affected node; returns its outcome. */
    public abstract Object perform(Object affected);

    @Override
    public String toString() {
        return new ClassName(this) + "@" + AnalyticsLogger.hashHex(this);
    }
}
