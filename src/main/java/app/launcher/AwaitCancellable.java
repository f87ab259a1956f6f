/*
 * Works out which exception to report for an await that did not complete normally, by reading the
 * state of the job it waits on.
 */
package app.launcher;

public final class AwaitCancellable extends DeferredResult {
	public final CoroutineBase job;

	public AwaitCancellable(Continuation2 continuation, CoroutineBase job) {
		super(1, continuation);
		this.job = job;
	}

	/**
	 * Checks three cases in order and returns the first that applies.
	 */
	@Override // app.launcher.DeferredResult
	public final Throwable getException(CoroutineBase await) {
		Throwable exception;
		Object state = this.job.getState();
		// An ExceptionHolder whose exception is null falls through to the later checks instead of
		// returning null.
		if ((state instanceof ExceptionHolder) && (exception = ((ExceptionHolder) state).getException()) != null) {
			return exception;
		}
		if (state instanceof FailedState) {
			return ((FailedState) state).cause;
		}
		// This is reached only when the state carries no cause of its own.
		return await.getCancellationException();
	}

	@Override // app.launcher.DeferredResult
	public final String getName() {
		return "AwaitContinuation";
	}
}
