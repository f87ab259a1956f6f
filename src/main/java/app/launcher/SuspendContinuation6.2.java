/*
 * Saved suspension state for PermissionManager.needsRationale; resuming stores the result, sets
 * the sign bit of stateBits and re-enters needsRationale with a null first argument and this
 * object.
 */
package app.launcher;

public final class SuspendContinuation6 extends ContinuationBase {
    public Object result;
    public PermissionManager owner;
    public String label;
    public int stateBits;
    public final PermissionManager host;

    public SuspendContinuation6(PermissionManager permissionManager, Continuation2 continuation2) {
        super(continuation2);
        this.host = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.needsRationale(null, this);
    }
}
