/*
 * Continuation frame for collecting shortcut actions. Besides the label and the result, it keeps a
 * pending value and a shortcut request across a suspension. On resume it sets label's sign bit and
 * calls collectShortcutActions again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendTask extends ContinuationBase {
    public Object pendingValue;
    public ShortcutRequest pendingRequest;
    public int label;
    public final ItemRepositoryImpl shortcutManager;
    public Object result;

    public SuspendTask(ItemRepositoryImpl shortcutManager, Continuation continuation) {
        super(continuation);
        this.shortcutManager = shortcutManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.shortcutManager.collectShortcutActions(null, this);
    }
}
