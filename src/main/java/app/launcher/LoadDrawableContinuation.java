/*
 * Holds the suspended state of IconRequest.loadDrawable, and resuming stores the incoming result
 * and calls loadDrawable again with this continuation.
 */
package app.launcher;

public final class LoadDrawableContinuation extends ContinuationBase {
    public IconRequest lastOwner;

    public int label;

    public Object result;

    public final IconRequest owner;

    public LoadDrawableContinuation(final IconRequest receiver, final Continuation2 continuation) {
        super(continuation);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping any lower bits of label as they were.
        label |= Integer.MIN_VALUE;
        return owner.loadDrawable(null, this);
    }

}
