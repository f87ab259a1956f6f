package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** Coroutine running a scoped block for its caller's continuation; a cancelled child cancels it. */
public abstract class CancelHandlerBase extends AbstractCoroutine {

    public final Continuation continuation;

    public CancelHandlerBase(CoroutineContext context, Continuation continuation) {
        super(context, true, true);
        this.continuation = continuation;
    }

    /** Cancels this coroutine with the cause; true when the cause was taken in. */
    public final boolean handle(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
