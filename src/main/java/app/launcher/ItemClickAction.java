/*
 * Routes a click on a TextItem to one of three actions on an ErrorHandler, chosen by the index
 * given at construction. Index 0 retries, and 1 logs a notification onboarding action through the
 * presenter's dispatcher. Any other index launches a reload coroutine in the dialog host's scope.
 * invoke adapts the two-argument lambda form: it casts its arguments, calls handleClick and
 * returns Unit. Neither the item nor the view is read.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class ItemClickAction extends LambdaBase implements SuspendFunction22 {
    public final int index;
    public final ErrorHandler controller;

    public ItemClickAction(ErrorHandler errorHandler, int i) {
        super(2);
        this.index = i;
        this.controller = errorHandler;
    }

    public final void handleClick(TextItem textItem, View view) {
        switch (index) {
            case 0:
                this.controller.retry();
                return;
            case 1:
                NotificationController notificationController = this.controller.presenter;
                NotificationOnboardingAction notificationOnboardingAction = new NotificationOnboardingAction(notificationController, 2);
                AnalyticsLogger.log(notificationController.dispatcher, notificationOnboardingAction);
                return;
            // Any index other than 0 or 1, negatives included, reaches this branch.
            default:
                // The dialog host must be a CoroutineScope or this cast throws ClassCastException.
                CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) this.controller.dialogHost, null, new ReloadContinuation(this.controller, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts run before any branch, so arguments of the wrong type throw here.
        TextItem p1_ = (TextItem) p1;
        View p2_ = (View) p2;
        Unit unit = Unit.INSTANCE;
        // Every branch calls handleClick, which makes its own choice by index, and returns Unit.
        switch (index) {
            case 0:
                handleClick(p1_, p2_);
                return unit;
            case 1:
                handleClick(p1_, p2_);
                return unit;
            default:
                handleClick(p1_, p2_);
                return unit;
        }
    }
}
