package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspending loaders of two arguments (receiver, continuation) as the Java files write
 * them: a Kotlin {@link SuspendLambda} whose body is {@link #loadGroupInfo}, whose copy for a call
 * is {@link #createLoader} and whose call is {@link #invokeLoad}.
 */
public abstract class EntryPointAccessors2 extends SuspendLambda {
    public EntryPointAccessors2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The loader's body, run with the result the coroutine resumed with. */
    public abstract Object loadGroupInfo(Object result);

    /** A fresh copy of this loader for a call with {@code value}, to resume {@code completion}. */
    public abstract Continuation createLoader(Object value, Continuation completion);

    /** Calls the loader with its receiver and continuation. */
    public abstract Object invokeLoad(Object value, Object continuation);

    @Override
    public final Object invokeSuspend(Object result) {
        return loadGroupInfo(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation completion) {
        return createLoader(value, completion);
    }

    public final Object invoke(Object value, Object continuation) {
        return invokeLoad(value, continuation);
    }
}
