package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The builder block of a simple sheet whose caller waits for it (DialogShowContinuation's showDialog, kind 0):
 * TitleSpanBuilder's {@code AppContext.() -> Unit}. It runs the caller's {@link OptionsHandler} on the sheet's
 * builder, then sets the sheet's closing block (its onDialogClosed): once the sheet has closed, the waiting
 * caller resumes with how it closed (the DialogHolder's DialogResult), then the closing block the caller's
 * options set, if any, runs.
 */
public final class OptionsCallback extends LambdaBase implements Function1<AppContext, Unit> {
    public final Object options;
    public final CancellableContinuation<Object> continuation;
    public final int kind;

    @SuppressWarnings("unchecked")
    public OptionsCallback(Object options, CancellableContinuation continuation, int kind) {
        super(1);
        this.options = options;
        this.continuation = continuation;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(AppContext builder) {
        switch (this.kind) {
            case 0: {
                ((Function1<AppContext, Object>) this.options).invoke(builder);
                Function3<Object, Object, Object, Object> closed = builder.onDialogClosed;
                CancellableContinuation<Object> waiting = this.continuation;
                builder.onDialogClosed = (Function3<Object, Object, Object, Object>) (holder, result, completion) -> {
                    if (waiting.isActive()) {
                        waiting.resumeWith(result);
                    }
                    return closed != null ? closed.invoke(holder, result, completion) : Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("OptionsCallback has no kind " + this.kind);
        }
    }
}
