package app.launcher;

import kotlin.coroutines.Continuation;

/** The "showtodaysagendainternal" secret command of {@link ModelHost}: shows today's calendar events (DiagnosticsReporter.showTodaysAgenda). */
public final class TodaysAgendaTask extends ModelHostTask {

    public TodaysAgendaTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.showTodaysAgenda(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new TodaysAgendaTask(this.host, completion);
    }
}
