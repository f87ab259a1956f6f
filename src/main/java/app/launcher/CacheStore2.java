package app.launcher;

/**
 * The completer of a task scheduled on a delegate executor (see PrioritizedTask and GuardedRunnable):
 * it completes the task's future, {@link #state}, with the task's outcome.
 */
public final class CacheStore2 {
    public final InitState state;

    public CacheStore2(InitState state) {
        this.state = state;
    }

    /** Completes the future with {@code result}. */
    public final boolean set(Object result) {
        return this.state.set(result);
    }

    /** Completes the future with the task's failure. */
    public final boolean handleException(Throwable exception) {
        return this.state.setException(exception);
    }
}
