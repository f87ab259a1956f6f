/*
 * Supplies the current time in milliseconds, choosing the clock by clockType: 0 reads elapsed time
 * since boot, and any other value reads wall-clock time.
 */
package app.launcher;

import android.os.SystemClock;

public final class ClockSource implements TimeProvider, ProfileSource, ResourceProvider, StateCallback {

    public final int clockType;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    public final long now() {
        switch (clockType) {
            case 0: {
                return SystemClock.elapsedRealtime();
            }
            default: {
                return System.currentTimeMillis();
            }
        }
    }
}
