package app.launcher;

/**
 * Base of hand-written suspending lambdas: another name for {@link SuspendLambda2}, a continuation
 * of the given arity whose subclasses add the function interface of that arity. A subclass either
 * overrides invokeSuspend and create(Object, Continuation2), or names them runBody and
 * create(Object, ContinuationRef), which the first ones hand on to.
 */
public abstract class SuspendBlock extends SuspendLambda2 implements ContinuationRef {
    public SuspendBlock(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    /** The lambda's body, for the subclasses that name invokeSuspend so. */
    public Object runBody(Object result) {
        throw new UnsupportedOperationException("runBody(Any?) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return runBody(result);
    }

    /** A fresh copy for a call with the given argument, for the subclasses that name create so. */
    public ContinuationRef create(Object value, ContinuationRef completion) {
        throw new UnsupportedOperationException("create(Any?;ContinuationRef) has not been overridden");
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return create(value, ContinuationRef.of(completion));
    }
}
