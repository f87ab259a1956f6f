/*
 * Holds the state of a suspended resetCustomIcons call. invokeSuspend saves the resumed result,
 * sets the label's sign bit and calls resetCustomIcons again with this object as the continuation
 * and null as the first argument.
 */
package app.launcher;

import java.util.Collection;

public final class CoroutineContinuation extends ContinuationBase {

    public Object result;
    public CustomIconResetter delegate;
    public Collection collection;
    public int label;
    public final CustomIconResetter resetter;

    public CoroutineContinuation(CustomIconResetter resetter, Continuation2 completion) {
        super(completion);
        this.resetter = resetter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.resetter.resetCustomIcons(null, this);
    }
}
