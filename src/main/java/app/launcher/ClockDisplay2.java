package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The at-a-glance page's "Show clock" row while a widget has taken the clock's place: a tap offers the
 * widget-replaces-clock setting (PreferenceWriter kind 1), whose turning off brings the clock back.
 */
public final class ClockDisplay2 extends LambdaBase implements SuspendFunction22 {
    public static final ClockDisplay2 action = new ClockDisplay2();

    private ClockDisplay2() {
        super(2);
    }

    @Override
    public final Object invoke(Object sheet, Object clicked) {
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        AnalyticsLogger.showDialog(((DialogScope) sheet).dialogManager, new PreferenceWriter(prefs, 1));
        return Unit.INSTANCE;
    }
}
