package app.launcher;

/** What a {@link ModeRunnable} drives: mode 0 starts the target's task, any other mode finishes it. */
public interface TaskTarget {
    void startTask();

    void finishTask();
}
