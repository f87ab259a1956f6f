/*
 * A resumable step of a suspending ServiceLocator call: its fields keep values between
 * suspensions. invokeSuspend stores the value it receives, then calls handleIconPackResult again
 * with this object as the continuation.
 */
package app.launcher;

public final class ServiceLocatorContinuation extends ContinuationBase {
    public SyncScope failure;
    public ServiceLocator result;
    public boolean flag;
    public ResultHandler scope18;
    public Object value;
    public int started;
    public final ServiceLocator locator;

    public ServiceLocatorContinuation(ServiceLocator serviceLocator, Continuation2 continuation2) {
        super(continuation2);
        this.locator = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit and keeps the lower bits, so a started value of 1 becomes 0x80000001.
        this.started |= Integer.MIN_VALUE;
        // Passes null for the first two arguments.
        return this.locator.handleIconPackResult(null, null, this);
    }
}
