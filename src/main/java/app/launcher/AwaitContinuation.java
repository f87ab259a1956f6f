/*
 * Saves the state of a suspended call to ItemRepositoryImpl.setPinnedState. When resumed, it
 * stores the result, sets the top bit of state and passes itself back so the call can continue
 * from its saved fields.
 */
package app.launcher;

public final class AwaitContinuation extends ContinuationBase {
    public Object result;
    public ItemRepositoryImpl savedRepository;
    public FeatureAware holder;
    public int state;
    public final ItemRepositoryImpl owner;

    public AwaitContinuation(ItemRepositoryImpl owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.setPinnedState(null, false, this);
    }
}
