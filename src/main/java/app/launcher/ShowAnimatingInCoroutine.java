package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that brings a list sheet's rows in (SheetSession launches it in the sheet's scope as the sheet is
 * made): runs ShowAnimatingInCoroutine.kt's showAnimatingInCoroutine for the sheet.
 */
public final class ShowAnimatingInCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SheetSession host;
    public int label;

    public ShowAnimatingInCoroutine(SheetSession host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowAnimatingInCoroutine(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAnimatingInCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object shown = ShowAnimatingInCoroutineKt.showAnimatingInCoroutine(this.host, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
