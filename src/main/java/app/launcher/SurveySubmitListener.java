package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The confirm button of the app-overuse survey (DialogActionRunner kind 13): the answer was kept as the app
 * was picked (SurveyChoiceListener); pressing confirm marks the survey answered in {@link #confirmed} (the state the choice listener sets too), as
 * the consent sheet's continue button marks its state (SettingsTask kind 14). {@link #kind} is the number
 * that DialogActionRunner passes with it (5).
 */
public final class SurveySubmitListener implements Function1<Object, Object> {
    public final CacheState confirmed;
    public final int kind;

    public SurveySubmitListener(CacheState confirmed, int kind) {
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.confirmed.setValue(true);
        return Unit.INSTANCE;
    }
}
