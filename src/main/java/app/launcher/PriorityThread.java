package app.launcher;

import android.os.Process;

/** A named thread that runs its work at the given Linux thread priority. */
public final class PriorityThread extends Thread {
    public final int threadPriority;

    public PriorityThread(Runnable runnable, String name, int threadPriority) {
        super(runnable, name);
        this.threadPriority = threadPriority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.threadPriority);
        super.run();
    }
}
