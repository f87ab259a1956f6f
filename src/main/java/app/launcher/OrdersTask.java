package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "orders" secret command of {@link ModelHost}: shows the order ids of the stored purchases in a
 * dialog ({@link PurchaseSyncManager#showDialog}, the purchase sync that the host's searchHandler holds).
 */
public final class OrdersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelHost host;
    public int label;

    public OrdersTask(ModelHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PurchaseSyncManager purchases = (PurchaseSyncManager) this.host.searchHandler.getValue();
                this.label = 1;
                if (purchases.showDialog(this.host.getScope(), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrdersTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OrdersTask(this.host, continuation);
    }
}
