package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written continuations of suspending methods: the Kotlin runtime's
 * {@link ContinuationImpl}, which runs the subclass's {@code invokeSuspend} (it re-enters the
 * suspending method with the saved state) on each resume and hands the final result on to the
 * completion it was made with.
 */
public abstract class ContinuationBase extends ContinuationImpl implements Continuation2 {

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
