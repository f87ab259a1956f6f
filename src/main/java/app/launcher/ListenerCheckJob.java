package app.launcher;

import android.content.ComponentName;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Started when the notification dots are on and access is granted but the listener service is not
 * connected: asks the system to bind the launcher's listener again.
 */
public final class ListenerCheckJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final NotificationDotsController controller;

    public ListenerCheckJob(NotificationDotsController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (ListenerHolder.get() == null && !this.controller.accessPending && Build.VERSION.SDK_INT >= 24) {
            try {
                NotificationListenerService.requestRebind(new ComponentName(this.controller.context, NotificationListener.class));
            } catch (RuntimeException e) {
                ErrorLogger.log(e);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListenerCheckJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListenerCheckJob(this.controller, completion);
    }
}
