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
        this.waiter = null;
    }

    /**
     * A wait with no caller of its own (resume mode {@code resumeMode}): what resumes it is kept by its
     * {@link #waiter}, and its caller takes it with {@code await} (ResultWaiter.kt).
     */
    public DeferredResult(int resumeMode) {
        this(new ResultWaiter(), resumeMode);
    }

    private DeferredResult(ResultWaiter waiter, int resumeMode) {
        super(waiter, resumeMode);
        this.waiter = waiter;
    }

    /** Where this wait has no caller of its own, what keeps its result; null otherwise. */
    public final ResultWaiter waiter;

    /** Runs {@code handler} (taking the cause) if the wait is cancelled, or at once when it already was. */
    public final void registerCancelHandler(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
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

    /**
     * The answer a waiting permission request gets ({@link DeferredItemListener}, out of PermissionManager's
     * requestTracker, where it waited at {@code position}): resumes the caller with {@code item} unless it was
     * resumed or cancelled already.
     */
    public final void onItemChanged(DataItem item, int position) {
        if (isActive()) {
            resumeWith(item);
        }
    }

    /**
     * What the suspended caller returns: the value it was resumed with, or COROUTINE_SUSPENDED while it still
     * waits (kotlinx's getResult; a cancellation or failure is thrown).
     */
    public final Object resultOrSuspended() {
        return getResult();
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
