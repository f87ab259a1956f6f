package app.launcher;

public final class ResumeWrapper extends ContinuationBase {
    public PurchaseViewModel savedViewModel;
    public int state;
    public Object result;
    public final PurchaseViewModel owner;

    public ResumeWrapper(PurchaseViewModel owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, flags the frame as resumed and re-enters the suspended call.
    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return PurchaseViewModel.connectBilling(this.owner, null, null, this);
    }
}
