/*
 * Forwards task outcomes to a CompletionSource. Success values go to accept, completion goes to
 * complete, and failures go to reject. Dispatch posts a TaskContinuationRunnable built from this
 * callback on the executor. mode changes behaviour only in onDispatch, where 0 selects variant 6
 * and any other value selects 10. In the other callbacks both branches do the same thing.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class TaskCallback
    implements SuccessListener, FailureListener, CancelCallback, TaskListener
{
	// Selects which PromoteTask variant onDispatch posts
	public final int mode;
    public final Executor executor;
    public final Object value;
    public final CompletionSource delegate;

    public TaskCallback(Executor executor, Object value, CompletionSource delegate, int mode)
    {
		this.mode = mode;
        this.executor = executor;
        this.value = value;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object s) {
		switch(mode) {
			case 0:
				delegate.accept(s);
				break;
			default:
				delegate.accept(s);
				break;
		}
	}

    @Override
    public final void onComplete() {
		switch(mode) {
			case 0:
				delegate.complete();
				break;
			default:
				delegate.complete();
				break;
		}
	}

    @Override
    public final void onDispatch(AsyncOperations b) {
		switch(mode) {
			case 0:
				// The runnable gets this callback, so it can reach the executor, value and
				// delegate held here.
				executor.execute(new TaskContinuationRunnable(this, 6, b));
				break;
			default:
				executor.execute(new TaskContinuationRunnable(this, 10, b));
				break;
		}
	}

    /**
     * Throws UnsupportedOperationException for every mode, so this callback never supports this
     * operation.
     */
    @Override
    public final void rejectUnsupported() {
		switch(mode) {
			case 0:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}

    @Override
    public final void onFailure(Exception e) {
		switch(mode) {
			case 0:
				delegate.reject(e);
				break;
			default:
				delegate.reject(e);
				break;
		}
	}
}
