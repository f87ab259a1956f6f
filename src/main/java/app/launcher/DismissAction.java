package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * What runs when a sheet dialog is dismissed (a suspend lambda over the sheet and its result or the
 * pressed view): runs {@code onDismiss}, a block of no arguments (kind 1, e.g. the unsubscribe of a
 * {@link CancellableJob}) or of one, which gets {@code arg} (the dialog's params; kinds 1 and 2).
 */
public final class DismissAction extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final Object onDismiss;
    public final Object arg;
    public final int kind;
    public int label;

    public DismissAction(Object onDismiss, Continuation continuation, int kind) {
        this(onDismiss, null, continuation, kind);
    }

    public DismissAction(Object onDismiss, Object arg, Continuation continuation, int kind) {
        super(3, continuation);
        this.onDismiss = onDismiss;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object result, Object continuation) {
        DismissAction action = new DismissAction(this.onDismiss, this.arg, (Continuation) continuation, this.kind);
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        Object block = this.onDismiss;
        if (block instanceof Function0) {
            ((Function0) block).invoke();
        } else if (block instanceof Function1) {
            ((Function1) block).invoke(this.arg);
        }
        // Any other block (the calendar tip hands its calendar source, kind 1) has no step that a file shows.
        return Unit.INSTANCE;
    }
}
