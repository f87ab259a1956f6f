/*
 * Completes a PendingResult with the resolved expected value, but only while the result's owner
 * field still refers to this task. The compare-and-set then lets just one writer succeed before
 * complete runs.
 */
package app.launcher;

public final class ConditionalPostTask implements Runnable {
	public final PendingResult owner;
	public final ListenableResult expected;

	public ConditionalPostTask(PendingResult owner, ListenableResult expected) {
		this.owner = owner;
		this.expected = expected;
	}

	@Override
	public final void run() {
		if (owner.owner != this) return;

		Object _expected = PendingResult.resolveValue(expected);
		if (PendingResult.UPDATER.compareAndSetValue(owner, this, _expected)) {
			PendingResult.complete(owner);
		}
	}
}
