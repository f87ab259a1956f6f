/*
 * Holds resume state for AccountStatusProvider.collectAccountStatus: invokeSuspend stores the
 * result, sets the label's high bit and re-enters that method with this object.
 */
package app.launcher;

public final class DebugContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final AccountStatusProvider this$0;

    public DebugContinuation(AccountStatusProvider provider, Continuation2 continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectAccountStatus(this);
    }
}
