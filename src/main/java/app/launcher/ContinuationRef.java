package app.launcher;

import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a hand-written suspending lambda (SuspendBlock) is made with and hands back from its
 * {@code create}: the project's {@link Continuation2} under the name those lambdas give it.
 */
public interface ContinuationRef extends Continuation2 {

    /** The completion as a ContinuationRef: itself when it is one, else one that hands on to it. */
    static ContinuationRef of(final Continuation2 completion) {
        if (completion == null || completion instanceof ContinuationRef) {
            return (ContinuationRef) completion;
        }
        return new ContinuationRef() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
