/*
 * Resume state for SuspendingTask.execute: on resume it records the result, sets label's top bit,
 * and calls execute again with itself as the continuation.
 */
package app.launcher;

public final class ResumeContinuation6 extends ContinuationBase
{
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public ResumeContinuation6(SuspendingTask task, Continuation2 continuation)
    {
        super(continuation);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}
