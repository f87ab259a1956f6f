/*
 * Coroutine that pushes values into its channel through offerValue and, when run, receives from
 * that channel.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingProducer extends CoroutineBase implements SuspendFunction {
    public SuspendingProducer(ArtLoadJob job) {
        super(true);
        this.attachJob(job);
    }

    /**
     * Retries trySend while it answers RETRY; CLOSED returns false, and any other answer counts as
     * delivered and returns true.
     */
    public final boolean offerValue(Object mensajes) {
        Object result;
        do {
            result = this.trySend(this.getChannel(), mensajes);
            if (result == SendResult.CLOSED) {
                return false;
            }
        } while (result != SendResult.SUCCESS && result == SendResult.RETRY);
        return true;
    }

    @Override
    public final Object invokeSuspend(Continuation2 continuation) {
        Object result = this.suspendReceive(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
