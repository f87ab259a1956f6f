package app.launcher;

import kotlin.coroutines.Continuation;

/** The "dumpneinternal" secret command of {@link ModelHost}: shows the debug dump in debug builds (DiagnosticsReporter.logDebugDump). */
public final class NeDumpTask extends ModelHostTask {

    public NeDumpTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logDebugDump(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new NeDumpTask(this.host, completion);
    }
}
