/*
 * Completion handler that notifies a receiver chosen by kind. invoke casts its argument to
 * Throwable, passes it to handleException for every kind and returns Unit. handleException
 * completes a JobHandle for kind 0, passes the throwable to a SuspendFunction1 for kind 1, resumes
 * a DeferredResult with the parent job's final state for kind 2, and resumes a Continuation2 with
 * Unit for any other kind. The receiver must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.launcher;

public final class ErrorDispatcher extends AbstractJob {
    // Selects what the receiver is and how it is notified.
    public final int kind;
    public final Object receiver;

    public ErrorDispatcher(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case 0:
                handleException(th);
                return Unit.INSTANCE;
            case 1:
                handleException(th);
                return Unit.INSTANCE;
            case 2:
                handleException(th);
                return Unit.INSTANCE;
            default:
                handleException(th);
                return Unit.INSTANCE;
        }
    }

    @Override // app.launcher.AbstractJob
    public final void handleException(Throwable th) {
        switch (this.kind) {
            case 0:
                JobHandle jobHandle = (JobHandle) this.receiver;
                jobHandle.completeJob();
                return;
            case 1:
                ((SuspendFunction1) this.receiver).invoke(th);
                return;
            case 2: {
                // Reads the parent job's state. A CompletedExceptionally state resumes the
                // receiver with a FailureResult wrapping its cause; any other state goes through
                // JobStates.unbox, and the receiver resumes with that result.
                Object jobEntry = getParentHandle().unboxState();
                if (jobEntry instanceof CompletedExceptionally) {
                    DeferredResult cancellableContinuationImpl = (DeferredResult) this.receiver;
                    Throwable th2 = ((CompletedExceptionally) jobEntry).cause;
                    cancellableContinuationImpl.resumeWith(new FailureResult(th2));
                } else {
                    DeferredResult cancellableContinuationImpl2 = (DeferredResult) this.receiver;
                    cancellableContinuationImpl2.resumeWith(JobStates.unbox(jobEntry));
                }
                return;
            }
            default:
                ((Continuation2) this.receiver).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
