/*
 * Holds a zero constant; loading the class also calls Logger.tagWithPrefix once.
 */
package app.launcher;

import androidx.work.Logger;

public abstract class ConstraintTrackingConfig {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.tagWithPrefix("ConstraintTrkngWrkr");
    }
}
