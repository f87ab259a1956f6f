package app.launcher;

/** The event loop of a thread that blocks on its own work, made for the thread that asks for it. */
public final class ThreadListener extends SignalListener {
    public final Thread thread;

    public ThreadListener(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
