/*
 * Saves the state of a suspended call to FeatureFlagsImpl.showPurchaseDialog. When resumed, it
 * stores the incoming result in value, sets the top bit of state and re-enters the call with
 * itself as the continuation.
 */
package app.launcher;

public final class AwaitDelegateContinuation extends ContinuationBase {
    public ActivityHost holder;
    public FeatureFlagsImpl savedFlags;
    public Object value;
    public int state;
    public ScopeOwner result;
    public final FeatureFlagsImpl owner;

    public AwaitDelegateContinuation(FeatureFlagsImpl owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return owner.showPurchaseDialog(null, this);
    }
}
