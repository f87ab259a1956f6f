package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written suspending lambdas, as the Kotlin runtime's SuspendLambda is: a
 * {@link ContinuationImpl} of a given arity whose {@code create} takes and gives the project's
 * {@link Continuation2}; the subclasses add the function interface of their arity. The runtime starts such a lambda
 * (withContext, launch, ...) through {@code create(value, completion)}, which is handed on here.
 */
public abstract class SuspendLambda2 extends ContinuationImpl implements Continuation2 {
    public final int arity;

    public SuspendLambda2(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    /** A fresh copy of this lambda for a call with the given receiver or argument, to resume completion. */
    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** A fresh copy of this lambda for a call without arguments, to resume completion. */
    public Continuation2 create(Continuation2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, asContinuation2(completion));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(asContinuation2(completion));
    }

    /** {@code completion} as a {@link Continuation2}: itself where it is one, else one that resumes it. */
    @SuppressWarnings("unchecked")
    static Continuation2 asContinuation2(Continuation<?> completion) {
        if (completion instanceof Continuation2) {
            return (Continuation2) completion;
        }
        final Continuation<Object> delegate = (Continuation<Object>) completion;
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
