package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog sheet's negative button (ClickActionListener kind 1): runs the sheet's negative action
 * ({@code onNegativeButtonPressed} with the sheet and its content view) with the button held disabled, then closes
 * the sheet.
 */
public final class ViewSetupContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final DialogHolder holder;
    public final View view;
    public int label;

    public ViewSetupContinuation(DialogHolder holder, View view, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Function3 onNegative = (Function3) this.holder.model.onNegativeButtonPressed;
                if (onNegative != null) {
                    this.view.setEnabled(false);
                    this.label = 1;
                    Object value = onNegative.invoke(this.holder, this.holder.contentView, this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    this.view.setEnabled(true);
                }
                break;
            }
            case 1:
                this.view.setEnabled(true);
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.holder.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewSetupContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewSetupContinuation(this.holder, this.view, completion);
    }
}
