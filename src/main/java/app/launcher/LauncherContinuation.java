/*
 * Resumption state for owner's suspending execute call: invokeSuspend saves the incoming value in
 * result, sets the top bit of info and passes this continuation back into execute.
 */
package app.launcher;

public final class LauncherContinuation extends ContinuationBase {
    public final SuspendingTask owner;
    public int info;
    public Object result;

    public LauncherContinuation(SuspendingTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state as resumed before re-entering the suspend call
        this.info |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
