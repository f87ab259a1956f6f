package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task listener that hands a result on to a waiting {@link DeferredResult}: kind 0 resumes it with
 * the value it gets, any other kind fails it with the exception it gets.
 */
public final class ContinuationListener implements Function1 {
    public final DeferredResult continuation;
    public final int kind;

    public ContinuationListener(DeferredResult continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.continuation.onSuccess(value);
                break;
            default:
                this.continuation.onFailure((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
