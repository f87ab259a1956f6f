/*
 * Continuation for ItemListPresenter.fetchItems: on each resume it stores the outcome, sets the
 * top bit of stateBits and calls fetchItems again, passing itself.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContinuation extends ContinuationBase {
    public ItemListPresenter dispatcher;
    public Object result;
    public final ItemListPresenter scope2;

    public RecyclerView recyclerView;
    public int stateBits;
    public boolean started;

    public RecyclerContinuation(ItemListPresenter scope2, Continuation2 completion) {
        super(completion);
        this.scope2 = scope2;
    }

    @Override
    public final Object resumeWith(Object outcome) {
        this.result = outcome;
        stateBits |= 0x80000000;

        return this.scope2.fetchItems(null, false, this);
    }
}
