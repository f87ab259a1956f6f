/*
 * Runs one of five coroutine jobs on a click, chosen by the switchId fixed at construction. invoke
 * casts its two arguments to a dialog scope and a view, forwards them to onClick and returns Unit.
 * onClick turns the ActivityHost into a coroutine scope and launches the selected work object,
 * giving it the presenter. Only the first branch catches a launch failure and reports it with the
 * presenter's context.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

/** Click handler whose action is selected by switchId. */
public final class ClickHandler3 extends LambdaBase implements SuspendFunction22 {
    public final ActivityHost scope;
    public final PurchaseProPresenter adapter;
    public final int switchId;

    public ClickHandler3(ActivityHost scope, PurchaseProPresenter adapter, int switchId) {
        // Declares an arity of 2, matching the two arguments that invoke casts and forwards.
        super(2);
        this.switchId = switchId;
        this.scope = scope;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        onClick((DialogScope) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    public final void onClick(DialogScope dialogScope, View view) {
        switch (this.switchId) {
            case 0:
                try {
                    CoroutineBuilders.launch(CalendarLauncher.asCoroutineScope(this.scope), null, new StartPurchaseWork(this.adapter, this.scope, null), 3);
                } catch (LaunchException e) {
                    AnalyticsLogger.reportError(((FeatureFlagsImpl) this.adapter).context, e);
                }
                return;
            case 1:
                CoroutineBuilders.launch(CalendarLauncher.asCoroutineScope(this.scope), null, new SyncPurchasesWork(this.adapter, null), 3);
                return;
            case 2:
                CoroutineBuilders.launch(CalendarLauncher.asCoroutineScope(this.scope), null, new RefreshPurchasesWork(this.adapter, null), 3);
                return;
            case 3:
                CoroutineBuilders.launch(CalendarLauncher.asCoroutineScope(this.scope), null, new WarmupTask(this.adapter, null), 3);
                return;
            // Any switchId other than 0 to 3, including a negative one, falls through to the
            // token-check work.
            default:
                CoroutineBuilders.launch(CalendarLauncher.asCoroutineScope(this.scope), null, new TokenCheckWork(this.adapter, null), 3);
                return;
        }
    }
}
