package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A button action of the dialogs that ThemeColorLambda builds (a suspend lambda over the shown dialog and
 * the pressed view, as AppContext's buttons take them); {@link #kind} selects the body.
 * Kind 5: the "Continue" of the purchase email prompt hands on to the purchase flow, which asks for the address.
 */
public final class PromptButtonAction implements Function3<Object, Object, Object, Object> {
    public final Object subject;
    public final Continuation completion;
    public final int kind;

    public PromptButtonAction(Object subject, Continuation completion, int kind) {
        this.subject = subject;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        switch (this.kind) {
            case 5:
                ((PurchaseFlow) this.subject).requestEmail();
                break;
            default:
                throw new IllegalStateException("Unknown button action kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
