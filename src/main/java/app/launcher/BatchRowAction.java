package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/** The "Show" button of the "notifications arrived" row: opens the batched notifications screen. */
public final class BatchRowAction extends LambdaBase implements SuspendFunction22 {
    public final BatchedNotificationController controller;

    public BatchRowAction(BatchedNotificationController controller) {
        super(2);
        this.controller = controller;
    }

    public final void handleClick(TextItem textItem, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, BatchedNotificationsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        handleClick((TextItem) p1, (View) p2);
        return Unit.INSTANCE;
    }
}
