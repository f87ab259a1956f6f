/*
 * Continuation state for the suspending ItemListPresenter.prepareItems call. It keeps the
 * resumption input, the label and saved locals, and on resume calls prepareItems again, passing
 * itself.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class PrepareItemsContinuation extends ContinuationBase {
    public Object pendingInput;
    public Object result;
    public ItemListPresenter presenter;
    public CoroutineScope context;
    public int label;
    public final ItemListPresenter source;

    public PrepareItemsContinuation(ItemListPresenter source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stored so that prepareItems can read the value it resumed with.
        this.pendingInput = input;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.source.prepareItems(null, this);
    }
}
