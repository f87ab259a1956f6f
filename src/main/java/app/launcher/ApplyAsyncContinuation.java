/*
 * Resumes owner.applyAsync after a suspension, keeping the resumed value and a state word in its
 * own fields.
 */
package app.launcher;

public final class ApplyAsyncContinuation extends ContinuationBase {
    public final ItemListPresenter owner;
    public Object result;
    public int stateBits;

    public ApplyAsyncContinuation(ItemListPresenter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of stateBits, then re-enters applyAsync
        // with null arguments and this continuation. The call's state is therefore passed through
        // these fields, not through the arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.applyAsync(null, null, this);
    }
}
