/*
 * Keeps the state of a suspended upload call on the worker, and calls upload again with itself
 * when resumed.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;

public final class UploadWorkerContinuation extends ContinuationBase {
	public final CustomIconUploadWorker worker;

	public Object result;
	public int label;

	public UploadWorkerContinuation(final CustomIconUploadWorker iconUploadWorker, Continuation2 completion) {
		super(completion);
		worker = iconUploadWorker;
	}

	@Override public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Sets the sign bit of label and leaves its lower bits intact before re-entering upload.
		this.label |= Integer.MIN_VALUE;
		return worker.upload(this);
	}
}
