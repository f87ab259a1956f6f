/*
 * A one-argument callback that, when invoked with a Throwable, resumes the stored continuation
 * with the value held in the result holder. The exception itself is cast but never used.
 * switchingId picks the variant: 0 resumes directly, while any other id first stores the value on
 * the continuation.
 */
package app.launcher;

import kotlin.Unit;

public final class ResumeWithFailureLambda extends LambdaBase implements UnaryFunction {
    public final int switchingId;
    public final Controller2 continuation;
    public final LockWaiter result;

    public ResumeWithFailureLambda(Controller2 continuation, LockWaiter result,int switchingId) {
        super(1);
        this.switchingId = switchingId;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public Object invoke(Object o) {
        // Both branches behave the same; the id only matters inside handleFailure.
        switch (switchingId) {
            default: {
                // An argument that is not a Throwable fails the cast with ClassCastException.
                handleFailure((Throwable) o);
                return Unit.INSTANCE;
            }

            case 0:{
                handleFailure((Throwable) o);
                return Unit.INSTANCE;
            }
        }
    }

    public final void handleFailure(Throwable exception) {
        switch (switchingId) {
            case 0:{
                continuation.resume(this.result.value);
                break;
            }

            default: {
                // Store the value on the continuation before resuming it
                Controller2.valueUpdater.set(this.continuation, this.result.value);
                this.continuation.resume(this.result.value);
                break;
            }
        }
    }
}
