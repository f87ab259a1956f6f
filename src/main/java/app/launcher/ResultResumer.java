package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Resumes a suspended caller with the value handed to it (a Play-services task's result, through
 * {@link ResultListener}). {@code kind} is the callback's case in the first commit's shared lambda
 * (2: a location fix); every case resumes the continuation the same way.
 */
public final class ResultResumer implements Function1<Object, Object> {
    public final int kind;
    public final Continuation continuation;

    public ResultResumer(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object value) {
        this.continuation.resumeWith(value);
        return Unit.INSTANCE;
    }
}
