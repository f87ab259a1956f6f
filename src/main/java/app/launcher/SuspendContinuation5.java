/*
 * Carries the suspended state of PurchaseSheet.animateIn. Resuming stores the result and marks
 * label, then re-enters animateIn with this object.
 */
package app.launcher;

/**
 * A continuation for the suspend function {@link PurchaseSheet#animateIn}.
 */
public final class SuspendContinuation5 extends ContinuationBase {
    public final PurchaseSheet owner;
    public PurchaseSheet state;
    public ClickDetector job;
    public Object result;
    public int label;

    public SuspendContinuation5(PurchaseSheet owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the high bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateIn(this);
    }
}
