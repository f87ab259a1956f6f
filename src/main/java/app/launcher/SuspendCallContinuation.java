/*
 * Resumption state for ItemRepositoryImpl.getShortcutItem: on resume it records the value, flags
 * label and re-enters the call.
 */
package app.launcher;

public final class SuspendCallContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ItemRepositoryImpl owner;

    public SuspendCallContinuation(ItemRepositoryImpl itemRepositoryImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = itemRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShortcutItem(null, null, this);
    }
}
