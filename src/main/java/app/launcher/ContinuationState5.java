/*
 * Continuation that stores the value it is resumed with, sets its resumed flag and re-enters
 * ResultKt.runSuspend, passing itself.
 */
package app.launcher;

public final class ContinuationState5 extends ContinuationBase {
    public int flags;
    public CancellableJob owner;
    public Object result;

    protected ContinuationState5() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return ResultKt.runSuspend(null, null, this);
    }
}
