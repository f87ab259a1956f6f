package app.launcher;

import kotlin.coroutines.Continuation;

/** The "installsource" secret command of {@link ModelHost}: shows where the launcher was installed from (DiagnosticsReporter.logInstallSource). */
public final class InstallSourceTask extends ModelHostTask {

    public InstallSourceTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logInstallSource(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new InstallSourceTask(this.host, completion);
    }
}
