package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "exportnldinternal" secret command of {@link ModelHost}: reads the backend (niagarald) account anew and
 * shows its data, id, linked e-mail and customer id (DiagnosticsReporter.collectAccountStatus).
 */
public final class ExportNldTask extends ModelHostTask {

    public ExportNldTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.collectAccountStatus(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new ExportNldTask(this.host, completion);
    }
}
