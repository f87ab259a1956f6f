package app.launcher;

/**
 * Watches one companion app (by package name): whether it is installed and reachable. The package
 * tracker hands each change on through {@link #onConnectionChanged}; the subclass's {@link #run()}
 * then brings its feature up to date. {@code started} says that run() has happened at least once.
 */
public abstract class AppConnectionTask implements Runnable {
    public final String packageName;
    public boolean connected;
    public boolean started;

    public AppConnectionTask(String packageName) {
        this.packageName = packageName;
    }

    /** Records whether the app is there now; runs the task when that changed or it never ran. */
    public final void onConnectionChanged(boolean connected) {
        boolean changed = this.connected != connected;
        this.connected = connected;
        if (changed || !this.started) {
            run();
        }
    }

    @Override
    public String toString() {
        return "AppConnectionTask(" + this.packageName + ", connected=" + this.connected + ")";
    }
}
