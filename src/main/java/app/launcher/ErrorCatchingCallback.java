/*
 * Links an OkHttp Call to a suspended coroutine: cancelling the coroutine cancels the call, and a
 * network failure resumes the coroutine with that exception.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import java.io.IOException;

public final class ErrorCatchingCallback implements SingleArgFunction {
    public final Call target;
    public final CancellableContinuation callback;

    public ErrorCatchingCallback(Call call, CancellableContinuation callback) {
        target = call;
        this.callback = callback;
    }

    // Closes the call when invoked with the cancellation cause.
    @Override
    public final Object invoke(Object input) {
        Throwable throwable = (Throwable) input;
        try {
            // Any error thrown while cancelling is swallowed, so the handler always returns Unit.
            this.target.cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }

    // Reports the failure unless the call was already closed.
    public final void onFailure(Call call, IOException exception) {
        // A cancelled call's failure is dropped, because cancellation already went through invoke.
        if (!call.isCanceled()) {
            this.callback.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
