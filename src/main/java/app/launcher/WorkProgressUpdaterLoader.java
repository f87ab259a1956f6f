/*
 * Builds a WorkManager log tag once, when the class first loads.
 */
package app.launcher;

import androidx.work.Logger;

public final class WorkProgressUpdaterLoader {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
