/*
 * Continuation for the owner's runSuspend. On resume it records the value in lastResult, sets the
 * sign bit of label, and calls runSuspend again with a null first argument and itself.
 */
package app.launcher;

import kotlinx.coroutines.channels.ProducerScope;

public final class SuspendContinuation2 extends ContinuationBase {

    public Object lastResult;

    public int label;

    public ProducerScope result;

    public final BackGroundServiceTests owner;

    public SuspendContinuation2(BackGroundServiceTests backgroundServiceTests, Continuation2 completion) {
        super(completion);
        this.owner = backgroundServiceTests;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
