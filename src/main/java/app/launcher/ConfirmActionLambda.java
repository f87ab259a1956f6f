package app.launcher;

import kotlin.Unit;

/**
 * The confirm button of the "are you sure" dialog that turning app categorization off shows: takes the
 * consent back (a suspend block of the dialog and the pressed view). {@code kind} 0 is the only one.
 */
public final class ConfirmActionLambda extends SuspendLambda2 implements SuspendFunction2 {
    public final AssistantSettingsHost host;
    public final int kind;

    public ConfirmActionLambda(AssistantSettingsHost host, Continuation2 completion, int kind) {
        super(3, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                this.host.featureFlags.setEnabled(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown confirm action " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object completion) {
        return new ConfirmActionLambda(this.host, (Continuation2) completion, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
