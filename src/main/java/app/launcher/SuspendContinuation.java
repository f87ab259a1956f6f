/*
 * Continuation for ItemRepositoryImpl.resolveShortcutItem: on resume it stores the result, sets
 * the top bit of label, and calls that method again with itself as the continuation and null for
 * the other two arguments.
 */
package app.launcher;

public final class SuspendContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public final ItemRepositoryImpl owner;

    public SuspendContinuation(ItemRepositoryImpl shortcutManager, Continuation2 continuation2) {
        super(continuation2);
        owner = shortcutManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resolveShortcutItem(null, null, this);
    }
}
