/*
 * Contract for controlling a task: listeners, start from a ServerResponse, pause, cancel, retry,
 * status, per-response delay and a timed listener.
 */
package app.launcher;

public interface TaskControl {
    void addListener(HttpRequest2 listener);

    void cancel();

    TaskStatus getStatus();

    TaskResult start(ServerResponse retrofitResponse);

    PauseState setPaused(boolean isPaused);

    long getDelay(ServerResponse response);

    void retry();

    void pause();

    TimedRequest withTimeout(HttpRequest2 listener, long timeoutMs);
}
