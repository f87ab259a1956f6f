package app.launcher;

/** A task posted to a Play services connection's handler. Kind 22: hands a sign-in response to its callbacks. */
public final class HandlerTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public HandlerTask(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((CallbacksHost) this.owner).onSignInComplete((ParcelableEntry) this.argument);
                break;
        }
    }
}
