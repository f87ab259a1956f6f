package app.launcher;

import kotlin.coroutines.Continuation;

/** The "refreshaccountdata" secret command of {@link ModelHost}: syncs the account data with the launcher's backend and says when it is done (DiagnosticsReporter.logBackendInfo). */
public final class RefreshAccountTask extends ModelHostTask {

    public RefreshAccountTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logBackendInfo(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new RefreshAccountTask(this.host, completion);
    }
}
