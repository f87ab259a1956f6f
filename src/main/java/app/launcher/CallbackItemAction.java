package app.launcher;

public final class CallbackItemAction extends PrioritizedAction {
    public final SuspendFunction1 callback;

    public CallbackItemAction(int i, int i2, SuspendFunction1 callback) {
        super(i, i2);
        this.callback = callback;
    }

    @Override
    public final void run(ActionContext context) {
        this.callback.invoke(context);
    }
}
