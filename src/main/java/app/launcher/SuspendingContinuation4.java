package app.launcher;

public final class SuspendingContinuation4 extends ContinuationBase {
    public final AutostartHelper host;
    public Object result;
    public int label;
    public SuspendState savedState;

    public SuspendingContinuation4(AutostartHelper autostartManagerImpl, Continuation2 continuation2) {
        super(continuation2);
        this.host = autostartManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchInstallReferrer(null, this);
    }
}
