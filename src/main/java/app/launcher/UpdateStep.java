package app.launcher;

import android.os.SystemClock;

/**
 * One step of a long update, such as the icon-pack reload's two steps (AppSyncRepository's apps, then its
 * shortcuts): {@link #begin} marks when it starts and logs it, with the time the step before it took.
 */
public final class UpdateStep {
    public final String name;
    /** When the step began (elapsed realtime), 0 before it began. */
    public long startedAt;

    public UpdateStep(String name) {
        this.name = name;
    }

    public final void begin() {
        this.startedAt = SystemClock.elapsedRealtime();
        Logs.DEFAULT.debug("Update step begins: " + this.name);
    }
}
