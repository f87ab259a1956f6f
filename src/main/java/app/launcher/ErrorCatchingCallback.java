package app.launcher;

import kotlin.Unit;
import java.io.IOException;

public final class ErrorCatchingCallback implements SingleArgFunction {
    public final RemoteCall target;
    public final PendingContinuation callback;

    public ErrorCatchingCallback(RemoteCallImpl call, PendingContinuationImpl callback) {
        target = call;
        this.callback = callback;
    }

    // Closes the call when invoked with the cancellation cause.
    @Override
    public final Object invoke(Object input) {
        Throwable throwable = (Throwable) input;
        try {
            ((RemoteCallImpl) this.target).close();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }

    // Reports the failure unless the call was already closed.
    public final void onFailure(RemoteCallImpl call, IOException exception) {
        if (!call.closed) {
            this.callback.resume(new FailureResult(exception));
        }
    }
}
