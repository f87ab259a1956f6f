/*
 * Coroutine body that, holding the owner's lock, polls once when the owner is running and not
 * cancelled, and flags the owner as failed if that poll throws IOException. It schedules the next
 * round once pollCount reaches 2000, and an IOException from scheduling stops the owner and stores
 * a FailureResult.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.IOException;

public final class PollingJob extends SuspendLambda2 implements SuspendFunction22 {
    public final ServiceManager owner;

    public PollingJob(ServiceManager manager, Continuation2 continuation) {
        super(2, continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

        synchronized (this.owner) {
            if (this.owner.running && !this.owner.cancelled) {
                try {
                    this.owner.pollOnce();
                } catch (IOException e) {
                    this.owner.failed = true;
                }

                try {
                    // With pollCount at 1999 nothing is scheduled; at 2000 or more, scheduleNext
                    // runs even after a failed poll.
                    if (this.owner.pollCount >= 2000) {
                        this.owner.scheduleNext();
                    }
                } catch (IOException e) {
                    this.owner.stopped = true;
                    ErrorHolder errorHolder = new ErrorHolder();
                    this.owner.result = new FailureResult(errorHolder);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh job and runs its body at once, returning Unit.
        PollingJob job = new PollingJob(this.owner, (Continuation2) obj2);

        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PollingJob(this.owner, continuation);
    }
}
