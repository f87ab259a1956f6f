package app.launcher;

import kotlin.coroutines.Continuation;

/** The saved state of ConnectivityChecker.waitForConnection between its suspensions. */
public final class ReconnectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ConnectivityChecker checker;
    public final ConnectivityChecker this$0;

    public ReconnectContinuation(ConnectivityChecker receiver, Continuation completion) {
        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForConnection(this);
    }
}
