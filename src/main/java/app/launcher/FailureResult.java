/*
 * Wraps a Throwable as a failure value and keeps one shared instance that can be reused instead of
 * allocating a new one.
 */
package app.launcher;

public final class FailureResult {
	public static final FailureResult FAILURE_INSTANCE = new FailureResult(new FutureFailureException(1));
	public final Throwable exception;

	public FailureResult(Throwable th) {
		boolean z = DebugFlags.ENABLED;
		// Calling getClass on a null argument throws NullPointerException, so every instance holds
		// a non-null exception.
		th.getClass();
		this.exception = th;
	}
}
