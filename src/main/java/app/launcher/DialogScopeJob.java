package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The end of a list sheet's choice (DialogCoroutineAction kind 3 launches it in the sheet's scope when a
 * choice closes the sheet): the model's multi-selection callback, if it has one, gets the picked items and
 * is awaited; then the page hands the picks to its selection listener and the sheet closes.
 */
public final class DialogScopeJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SheetSession session;
    public int label;

    public DialogScopeJob(SheetSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DialogScopeJob(this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialogScopeJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SheetSession session = this.session;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SuspendFunction22 callback = session.model.multiSelectionCompleteCallback;
                if (callback != null) {
                    this.label = 1;
                    Object value = callback.invoke(session.sheetHost.result, this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (session.page != null) {
            session.page.commitSelection();
        }
        session.close();
        return Unit.INSTANCE;
    }
}
