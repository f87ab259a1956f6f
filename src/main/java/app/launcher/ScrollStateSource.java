package app.launcher;

/**
 * Hands out the scroll state once it is there; a suspending call (ScrollStateContinuation is the
 * continuation that re-enters it when it resumes).
 */
public interface ScrollStateSource {
    Object awaitState(Continuation2 continuation);
}
