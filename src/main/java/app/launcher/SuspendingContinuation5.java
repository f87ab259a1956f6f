/*
 * Continuation that re-enters Dispatcher.fetchResult on resumption. It stores the incoming result,
 * then passes itself back to fetchResult along with its label.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation5 extends ContinuationBase {
    public int label;
    public Object result;
    public final Dispatcher dispatcher;

    public SuspendingContinuation5(Dispatcher dispatcher, Continuation2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this continuation back to fetchResult. The
        // lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = Dispatcher.fetchResult(this.dispatcher, this);
        // The suspension marker passes through as-is. Any other result is wrapped in a ValueBox.
        return fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchResult : new ValueBox(fetchResult);
    }
}
