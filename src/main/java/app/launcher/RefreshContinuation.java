package app.launcher;

import kotlin.coroutines.Continuation;

/** The "referral" secret command of {@link ModelHost}: shows what the Play install referrer says (DiagnosticsReporter.logInstallReferrer). */
public final class RefreshContinuation extends ModelHostTask {

    public RefreshContinuation(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logInstallReferrer(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new RefreshContinuation(this.host, completion);
    }
}
