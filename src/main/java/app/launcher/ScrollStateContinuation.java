/*
 * Resumption state for ScrollStateSource.awaitState, saving the resumed value and calling back
 * into that method with this continuation.
 */
package app.launcher;

public final class ScrollStateContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ScrollStateSource owner;

    public ScrollStateContinuation(ScrollStateSource scrollStateSource, Continuation2 continuation) {
        super(continuation);
        this.owner = scrollStateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption without disturbing the stored step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
