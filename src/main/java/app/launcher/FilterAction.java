package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the body of a settings row whose switch does something else (DialogScope.addConditional), for the
 * notification settings ({@link #host}). Kind 1, the notification summary row (PreferenceScreenAction): opens
 * the batched notifications screen, as the summary's "Show" button and the "summary" command do. Kind 0 is
 * the calendar filter of the clock widget's settings, ClockWidgetAction's: see {@link #apply()}.
 */
public final class FilterAction implements Function1<Object, Unit> {
    public final BatteryHost host;
    public final int kind;

    public FilterAction(BatteryHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object clicked) {
        if (this.kind == 1 && clicked instanceof View) {
            Context context = ((View) clicked).getContext();
            Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0, the clock widget sheet's calendar filter row (ClockWidgetAction kind 4, where the feature is on):
     * runs the calendar filter (CalendarSyncAction) of the launcher's calendar source in the sheet's scope: its
     * sheet lists the device's calendars, checked unless the calendar id filter leaves them out.
     */
    public final void apply() {
        final CalendarEventSource source = (CalendarEventSource) KoinContainer.get().rootScope.get(null,
                ClassKeys.of(CalendarEventSource.class), null);
        CoroutineBuilders.launch(this.host.scope, null,
                (scope, continuation) -> new CalendarSyncAction(source).invoke((kotlin.coroutines.Continuation) continuation), 3);
    }
}
