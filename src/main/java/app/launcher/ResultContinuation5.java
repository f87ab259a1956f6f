package app.launcher;

import kotlin.jvm.internal.Ref;

public final class ResultContinuation5 extends ContinuationBase {
    public Ref.ObjectRef owner;
    public Object result;
    public int label;

    protected ResultContinuation5() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the resumed call reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return CacheWarmer.warmUp(0L, null, this);
    }
}
