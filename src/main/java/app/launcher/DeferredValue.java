/*
 * Carries a result back into a suspended PurchaseSyncManager operation. setValue stores the value,
 * sets the sign bit of flags, then hands this object to scheduler.resolve. That call can then read
 * the value and flags from this object.
 */
package app.launcher;

public final class DeferredValue extends ContinuationBase {
    public Object value;
    public DialogHost observer;
    public String label;
    public int flags;
    public final PurchaseSyncManager scheduler;

    public DeferredValue(PurchaseSyncManager syncManager, Continuation2 continuation) {
        super(continuation);
        this.scheduler = syncManager;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.value = newValue;
        // mark as resumed before re-entering the owning operation
        this.flags |= Integer.MIN_VALUE;
        return scheduler.resolve(null, this);
    }
}
