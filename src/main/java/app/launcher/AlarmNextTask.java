package app.launcher;

import kotlin.coroutines.Continuation;

/** The "nextalarminternal" secret command of {@link ModelHost}: shows the time of the next alarm clock the launcher knows of (DiagnosticsReporter.logNextAlarm). */
public final class AlarmNextTask extends ModelHostTask {

    public AlarmNextTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logNextAlarm(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new AlarmNextTask(this.host, completion);
    }
}
