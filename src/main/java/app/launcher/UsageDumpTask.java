package app.launcher;

import kotlin.coroutines.Continuation;

/** The "dumpusageinternal" secret command of {@link ModelHost}: shows the app usage samples of the last day (DiagnosticsReporter.dumpUsage). */
public final class UsageDumpTask extends ModelHostTask {

    public UsageDumpTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.dumpUsage(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new UsageDumpTask(this.host, completion);
    }
}
