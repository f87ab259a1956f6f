package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "showtodaysagendainternal" secret command of {@link ModelHost}: back on the home screen, it shows today's
 * calendar events with the day's weather as the home screen's suggestions row (HomeViewState.loadSuggestions).
 */
public final class TodaysAgendaTask extends ModelHostTask {

    public TodaysAgendaTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        host.getSettings().restoreParentScreen();
        return host.getSettings().parentScreen.loadSuggestions(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new TodaysAgendaTask(this.host, completion);
    }
}
