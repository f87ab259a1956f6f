/*
 * Continuation for BitmapUtils.decode whose fields keep state across suspension. On resume it
 * stores the result, sets the top bit of flags and re-enters decode with placeholder arguments.
 */
package app.launcher;

public final class DeferredContinuation extends ContinuationBase {
    public int flags;
    public Object result;

    public ErrorHandler handler;
    public ResultCollector deferred;
    public boolean completed;
    public WorkHandle job;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return BitmapUtils.decode(null, null, false, this);
    }

    protected DeferredContinuation() {
        super(null);
    }
}
