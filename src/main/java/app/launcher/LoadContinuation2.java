/*
 * Resumes ItemListLoader.loadItems: it saves the result, flags the label as resumed and re-enters
 * loadItems with itself so the loader continues from its saved state.
 */
package app.launcher;

public final class LoadContinuation2 extends ContinuationBase {
    public final ItemListLoader handler;
    public ItemListLoader source;
    public int label;
    public Object savedResult;

    public LoadContinuation2(ItemListLoader handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;

        ItemListLoader items = this.handler;
        return items.loadItems(this);
    }
}
