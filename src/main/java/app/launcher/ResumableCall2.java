/*
 * Suspension state for PurchaseVerificationStep.execute, which receives this object back when
 * resumed.
 */
package app.launcher;

public final class ResumableCall2 extends ContinuationBase {
    public PurchaseVerificationStep savedStep;
    public int label;
    public Object resultValue;
    public final PurchaseVerificationStep invoker;

    public ResumableCall2(PurchaseVerificationStep purchaseVerificationStep, Continuation2 continuation) {
        super(continuation);
        this.invoker = purchaseVerificationStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit of label and keeps its low bits, before execute runs again with the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.execute(this);
    }
}
