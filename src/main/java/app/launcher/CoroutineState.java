/*
 * Suspension state for ComponentInfo.postResolveDependenciesOnBackground. The L$ fields keep its
 * locals across suspension points, and label records where to resume.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationBase {
    public Object L$0;
    public DependencyEntry L$1;
    public Object result;
    public ComponentInfo L$2;
    public Object L$3;
    public DependencyEntry L$4;
    public DependencyGraph L$5;
    public DependencyEntry L$6;
    public DependencyEntry L$7;
    public int label;
    public final ComponentInfo this$0;

    public CoroutineState(ComponentInfo outer, Continuation continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the resumed call treats this object as its own saved state
        // rather than as a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return ComponentInfo.postResolveDependenciesOnBackground(this.this$0, null, null, null, null, this);
    }
}
