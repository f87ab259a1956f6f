/*
 * Two-argument function singleton that forwards a clicked view to the callback of an hourly
 * weather error tile and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class ViewClickAction extends LambdaBase implements SuspendFunction22 {
    public static final ViewClickAction INSTANCE = new ViewClickAction();

    public ViewClickAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ((HourlyWeatherErrorTile) obj2).callback.invoke(view);
        return Unit.INSTANCE;
    }
}
