package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The block that UrlFieldHandler kind 4 makes: run, it has {@link #controller} cancel its work for
 * {@link #cause}, and hands the end on to {@link #completion}, the continuation it was made with.
 */
public final class CancellationBlock extends LambdaBase implements Function0<Object> {
    public final Object cause;
    public final CancellationController controller;
    public final Continuation completion;
    public final int kind;

    public CancellationBlock(Object cause, CancellationController controller, Continuation completion, int kind) {
        super(0);
        this.cause = cause;
        this.controller = controller;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.controller.cancel(this.cause);
        if (this.completion != null) {
            this.completion.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
