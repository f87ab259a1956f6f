/*
 * Continuation that, when resumed, stores the value in result and re-enters
 * ResponseHandler.handleResponse, passing itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation9 extends ContinuationBase {

    public ResponseHandler pendingHandler;

    public int label;

    public Object result;

    public final ResponseHandler handler;

    public ResumeContinuation9(ResponseHandler responseHandler, Continuation continuation) {
        super(continuation);
        this.handler = responseHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleResponse(null, this);
    }
}
