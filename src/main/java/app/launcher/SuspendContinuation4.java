/*
 * Resumes a suspended outer.runSuspend call: invokeSuspend saves the resume value in result, sets
 * the top bit of resumeFlags, and re-enters runSuspend with placeholder arguments and this
 * continuation.
 */
package app.launcher;

public final class SuspendContinuation4 extends ContinuationBase {
    public int label;
    public final SuspendHost outer;
    public SuspendHost parent;
    public Object result;
    public int resumeFlags;
    public int argCount;

    public SuspendContinuation4(SuspendHost suspendHost, Continuation2 continuation2) {
        super(continuation2);
        this.outer = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.runSuspend(0, null, 0, null, this);
    }
}
