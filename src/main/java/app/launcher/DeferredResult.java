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
public class DeferredResult extends CancellableContinuationImpl<Object> implements TaskHandle {

    /** {@code resumeMode} as kotlinx counts it (1: cancellable); {@code delegate} is the intercepted caller. */
    public DeferredResult(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** Ties this continuation to the caller's job, so that cancelling the job cancels the wait. */
    public final void initialize() {
        initCancellability();
    }

    /**
     * What the suspending call returns once the continuation is set up: COROUTINE_SUSPENDED while the caller
     * waits, else the value it was resumed with already (kotlinx's getResult, which Kotlin code can't call).
     */
    public final Object pendingResult() {
        return getResult();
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

    /** The token {@link #createRequest} hands back once it has resumed the caller. */
    private static final Dispatcher2 RESUMED = new Dispatcher2("RESUMED", 3);

    /**
     * The {@link TaskHandle} view of this continuation (TaskHandle is kotlinx's CancellableContinuation
     * under the launcher's names): resumes the caller with {@code value}; {@code onCancellation} runs if
     * the wait was cancelled before the value got through.
     */
    @Override
    public final void onResult(Object value, ActionCallback onCancellation) {
        resume(value, onCancellation == null ? null : cause -> {
            onCancellation.onAction();
            return Unit.INSTANCE;
        });
    }

    /** Whether it was resumed or cancelled already. */
    @Override
    public final boolean isReady() {
        return isCompleted();
    }

    /** Cancels the wait with {@code cause}; false when it was resumed or cancelled already. */
    @Override
    public final boolean onError(Throwable cause) {
        return cancel(cause);
    }

    /**
     * Resumes the caller with {@code value} unless it was resumed or cancelled already (kotlinx's
     * tryResume followed by completeResume): returns a token when it did, null when it did not.
     */
    @Override
    public final Dispatcher2 createRequest(Object value, ActionCallback onCancellation) {
        Object token = tryResume(value, null, onCancellation == null ? null : (cause, resumed, context) -> {
            onCancellation.onAction();
            return Unit.INSTANCE;
        });
        if (token == null) {
            return null;
        }
        completeResume(token);
        return RESUMED;
    }

    /**
     * Registers {@code listener}, a cancellation handler taking the cause (kotlinx's
     * invokeOnCancellation): it runs when the wait is cancelled, or at once when it already was.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void setListener(TaskListener listener) {
        invokeOnCancellation((Function1<? super Throwable, Unit>) (Object) listener);
    }
}
