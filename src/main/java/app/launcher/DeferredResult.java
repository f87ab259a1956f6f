package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation: a suspended caller that waits for one result (a value, a failure or
 * its cancellation) and runs its cancel handler when it is cancelled first. Built on kotlinx's own
 * cancellable continuation, under the names the launcher's code calls it by.
 */
public class DeferredResult extends CancellableContinuationImpl<Object> {

    /** {@code resumeMode} as kotlinx counts it (1: cancellable); {@code delegate} is the intercepted caller. */
    public DeferredResult(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** Ties this continuation to the caller's job, so that cancelling the job cancels the wait. */
    public final void initialize() {
        initCancellability();
    }

    /** Runs {@code handler} if the wait is cancelled (or at once when it already was). */
    public final void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** Whether nobody resumed or cancelled it yet. */
    public final boolean isRunning() {
        return isActive();
    }

    /** Resumes the caller with {@code value}. */
    public final void onSuccess(Object value) {
        resumeWith(value);
    }

    /** Resumes the caller with {@code error} thrown. */
    public final void onFailure(Throwable error) {
        resumeWith(kotlin.ResultKt.createFailure(error));
    }

    /** Detaches it from its caller's job once the reusable slot it sat in is released. */
    public final void dispose() {
        detachChild$kotlinx_coroutines_core();
    }

    /** The name its toString shows. */
    public String getName() {
        return "CancellableContinuation";
    }

    @Override
    protected String nameString() {
        return getName();
    }
}
