/*
 * Continuation state for MutableFlow.queryPurchasesAsync: resuming stores the result, sets the
 * sign bit in flags and re-enters queryPurchasesAsync with this holder.
 */
package app.launcher;

import java.util.List;

public final class SuspendResultHolder extends ContinuationBase {
    public Object result;
    public int flags;
    public final MutableFlow owner;
    public MutableFlow callback;
    public List items;

    public SuspendResultHolder(MutableFlow mutableFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = mutableFlow;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and leaves the lower flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.queryPurchasesAsync(this);
    }
}
