/*
 * Holds the spilled locals and resume state of EventDispatcher2.forEachSuspend across suspensions.
 * On resume it stores the incoming result and re-enters that method with this object as the
 * continuation.
 */
package app.launcher;

public final class ResumeContinuation2 extends ContinuationBase {
    public int spilledIndex;
    public EventDispatcher2 spilledDispatcher;
    public Object result;
    public int suspendState;
    public SuspendFunction22 spilledCallback;
    public final EventDispatcher2 parent;

    public ResumeContinuation2(EventDispatcher2 eventDispatcher2, Continuation2 continuation) {
        super(continuation);
        this.parent = eventDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as being resumed.
        this.suspendState |= Integer.MIN_VALUE;
        return this.parent.forEachSuspend(null, this);
    }
}
