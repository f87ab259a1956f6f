package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "snoozed" secret command of {@link ModelHost}: the first commit's suspending ServiceLookupTask
 * (ServiceLookupTask.kt), which lists the notifications the user has snoozed in a dialog.
 */
public final class ServiceLookupTask extends ModelHostTask {

    public ServiceLookupTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return ServiceLookupTaskKt.ServiceLookupTask(host, continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new ServiceLookupTask(this.host, completion);
    }
}
