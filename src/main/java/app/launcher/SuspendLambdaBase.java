package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the hand-written suspend lambdas: the Kotlin runtime's {@link SuspendLambda} (which runs
 * {@code invokeSuspend} on each resume and hands the final result on to the completion), opened to
 * the project's Kotlin classes, which may not extend the runtime's internal class themselves.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    /** {@code arity}: how many arguments the lambda takes, its continuation included. */
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * The copy for a caller that hands a {@link Continuation2} (the lambdas' own invoke): the runtime's
     * {@code create}, unless the lambda takes this form itself (LoadContinuation).
     */
    public Continuation create(Object value, Continuation2 completion) {
        return create(value, (Continuation<?>) completion);
    }

    /** The lambda's body: runs from the state saved in the subclass's fields with the value it was resumed with. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
