/*
 * Continuation with no completion that rethrows a failed Result's exception and otherwise returns
 * the resumed value unchanged.
 */
package app.launcher;

import kotlin.ResultKt;

public final class ResultContinuation2 extends BaseCoroutine {
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    protected ResultContinuation2() {
        super(null);
    }
}
