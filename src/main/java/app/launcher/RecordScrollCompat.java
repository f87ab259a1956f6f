/*
 * Static pass-throughs to AccessibilityRecord's max-scroll getters and setters for both axes. Each
 * forwards its argument and returns the platform value unchanged, and none keeps any state.
 */
package app.launcher;

import android.view.accessibility.AccessibilityRecord;

public abstract class RecordScrollCompat {
    public static int getMaxScrollX(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollX();
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollY(i);
    }

    public static int getMaxScrollY(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollY();
    }

    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollX(i);
    }
}
