/*
 * Holds the suspended state of a ContinuationDispatcher.dispatch call and resumes that call.
 */
package app.launcher;

import dralalio.launcher.theming.ContinuationDispatcher;

public final class DispatchContinuation extends ContinuationBase {
    public Object result;
    // state kept across suspension of the dispatch call
    public ContinuationDispatcher savedDispatcher;
    public boolean savedFlag;
    public int label;
    public final ContinuationDispatcher this$0;

    public DispatchContinuation(ContinuationDispatcher continuationDispatcher, Continuation2 continuation) {
        super(continuation);
        this.this$0 = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the top bit of label and keeps the state number in the lower bits. It then
        // re-enters dispatch with placeholder arguments, and this object carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(false, false, null, this);
    }
}
