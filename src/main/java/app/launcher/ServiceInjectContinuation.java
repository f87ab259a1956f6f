package app.launcher;

import kotlin.coroutines.Continuation;

/** The "workinternal" secret command of {@link ModelHost}: shows the launcher's background work and its state (DiagnosticsReporter.logWorkInfos). */
public final class ServiceInjectContinuation extends ModelHostTask {

    public ServiceInjectContinuation(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logWorkInfos(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new ServiceInjectContinuation(this.host, completion);
    }
}
