package app.launcher;

/**
 * Base of hand-written suspending lambdas: another name for {@link SuspendLambda2}, a continuation
 * of the given arity whose subclasses add the function interface of that arity.
 */
public abstract class SuspendBlock extends SuspendLambda2 {
    public SuspendBlock(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
