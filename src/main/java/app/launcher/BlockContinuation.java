/*
 * Runs a suspendable two-argument block as a resumable state machine. The first resume starts the
 * block with the receiver and this object as its continuation. The second resume hands back the
 * block's outcome, and any later resume throws.
 */
package app.launcher;

public final class BlockContinuation extends BaseCoroutine {
    /**
     * 0 means not started, 1 means the block was started and its outcome is awaited, and 2 means
     * finished.
     */
    public int label;

    public final SuspendFunction22 block;
    public final Object receiver;

    public BlockContinuation(Object receiver, Continuation2 completion, SuspendFunction22 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }


    @Override
    public final Object invokeSuspend(Object outcome) {
        Object result;
        switch (label) {
            case 0:
                label = 1;
                result = outcome;
                RuntimeChecks.throwOnFailure(outcome);
                RuntimeChecks.updateState(2, block);
                // This object is passed as the continuation, so a suspended block resumes here
                // with label 1.
                result = block.invoke(receiver, this);
                break;
            case 1:
                label = 2;
                result = outcome;
                RuntimeChecks.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
        return result;
    }
}
