package app.launcher;

import java.util.ArrayDeque;

/** Runs queued tasks one at a time while draining. */
public final class SerialExecutor {
    public final ArrayDeque tasks;
    public boolean isEnabled;
    public boolean isRunning;
    public boolean isShutdown;

    public SerialExecutor() {
        this.isEnabled = true;
        this.tasks = new ArrayDeque();
    }

    public final void drain() {
        if (this.isRunning) {
            return;
        }
        try {
            this.isRunning = true;
            // Tasks only run once shut down or while not enabled.
            while (!this.tasks.isEmpty() && (this.isShutdown || !this.isEnabled)) {
                Runnable runnable = (Runnable) this.tasks.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            this.isRunning = false;
        }
    }
}
