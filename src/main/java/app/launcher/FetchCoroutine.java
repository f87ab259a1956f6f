package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The purchase verification's check again (ClickActionListener kind 9): marks {@link CacheScope#status} loading
 * ({@link LoadingStatus}) while {@link CacheScope#checkToken} verifies the stored purchases anew, and clears it after.
 */
public final class FetchCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final CacheScope scope;
    public int label;

    public FetchCoroutine(CacheScope scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.scope.status = LoadingStatus.INSTANCE;
                this.label = 1;
                Object value;
                try {
                    value = this.scope.checkToken(this);
                } catch (RuntimeException e) {
                    this.scope.status = null;
                    throw e;
                }
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            }
            case 1:
                this.scope.status = null;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.scope.status = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchCoroutine(this.scope, completion);
    }
}
