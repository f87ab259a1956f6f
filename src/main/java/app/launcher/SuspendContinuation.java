package app.launcher;

public final class SuspendContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public final NougatShortcutManager owner;

    public SuspendContinuation(NougatShortcutManager shortcutManager, Continuation2 continuation2) {
        super(continuation2);
        owner = shortcutManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resolveShortcutInfo(null, null, null, this);
    }
}
