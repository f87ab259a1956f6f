package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "allow notification access" action of the notification settings sheet: takes the user to the
 * system's notification access settings for the launcher's listener (or tells why it can't), as the
 * notification controller does it.
 */
public final class NotificationAccessRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorHandler errorHandler;
    public int label;

    public NotificationAccessRequest(ErrorHandler errorHandler, Continuation<Object> completion) {
        super(2, completion);
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = this.errorHandler.presenter.openNotificationSettings(this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationAccessRequest(this.errorHandler, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationAccessRequest) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
