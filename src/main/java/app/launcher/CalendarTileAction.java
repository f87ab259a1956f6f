/*
 * Single-argument callback whose behaviour is chosen by kind: 0 opens an intent built by
 * IntentBuilders, 1 starts a permission coroutine in the owner's scope, 2 presents the purchase
 * screen as a feature preview, and any other value opens the calendar's event-insert screen. Every
 * branch returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

public final class CalendarTileAction extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final CalendarTileAdapter owner;

    public CalendarTileAction(CalendarTileAdapter calendarTileAdapter, int i) {
        super(1);
        this.kind = i;
        this.owner = calendarTileAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0, 2 and the default cast obj to View, so the cast fails on anything else; kind 1
        // ignores obj entirely.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intent calendarIntent = IntentBuilders.createIntent(IntentTarget.Companion);
                CalendarLauncher.launch(this.owner.context, calendarIntent, view);
                // Both activity-launching branches ask the owner to refresh right after starting
                // the activity.
                CalendarTileAdapter.launchRefresh(this.owner);
                return unit;
            case 1:
                CoroutineBuilders.launch(this.owner.coroutineScope, null, new CalendarPermissionCoroutine2(this.owner, null), 3);
                return unit;
            case 2:
                View view2 = (View) obj;
                ((PurchaseProPresenter) this.owner.purchaseUi).present(view2, ResultStatus.FEATURE_PREVIEW);
                return unit;
            default:
                View view3 = (View) obj;
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setData(CalendarContract.Events.CONTENT_URI);
                CalendarLauncher.launch(this.owner.context, intent, view3);
                CalendarTileAdapter.launchRefresh(this.owner);
                return unit;
        }
    }
}
