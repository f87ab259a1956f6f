package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "snoozed" secret command of {@link ModelHost}: lists the notifications the user has snoozed, in a
 * dialog (NotificationController.showSnoozedNotifications, over the batch controller of the notification
 * listener).
 */
public final class ServiceLookupTask extends ModelHostTask {

    public ServiceLookupTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        NotificationController controller = (NotificationController) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(NotificationController.class), null);
        return controller.showSnoozedNotifications(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new ServiceLookupTask(this.host, completion);
    }
}
