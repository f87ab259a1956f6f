package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written coroutine state machines: the Kotlin runtime's {@link ContinuationImpl}
 * runs {@code invokeSuspend} on each resume and hands the final result on to the completion.
 */
public abstract class BaseCoroutine extends ContinuationImpl implements Continuation2 {

    public BaseCoroutine(Continuation2 completion) {
        super(completion);
    }
}
