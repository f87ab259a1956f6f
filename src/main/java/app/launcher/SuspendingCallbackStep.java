/*
 * Continuation frame that records the resumed result and marks its label as resuming. It then
 * re-enters the suspend block with itself as the continuation.
 */
package app.launcher;

public final class SuspendingCallbackStep extends ContinuationBase {

    public Object result;

    public int label;

    public SuspendBlock owner;

    public final SuspendBlock suspendBlock;

    public SuspendingCallbackStep(SuspendBlock suspendBlock, Continuation2 continuation) {
        super(continuation);
        this.suspendBlock = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the block knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The block is called with a null first argument and this frame, so it reads result and
        // label from here.
        return ((kotlin.jvm.functions.Function2) this.suspendBlock).invoke(null, this);
    }
}
