/*
 * TimeSlot that adds a label, an index and a recurring flag, with equality and hashing extended to
 * cover the label and index.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import java.util.TimeZone;

public final class ScheduledTimeSlot extends TimeSlot {
    public final String label;
    public final int index;
    public final boolean isRecurring;

    public ScheduledTimeSlot(long displayStripe, String rangeStart, long rangeEnd, long cornerColor, int layoutRight, int index, boolean layoutMeasurable, int screenHeight, TimeZone layoutLeft, String label, int screenWidth, int index2) {
        super(displayStripe, rangeStart, rangeEnd, cornerColor, layoutRight, index, layoutMeasurable, screenHeight, layoutLeft);
        this.label = label;
        // The index field takes screenWidth; the index parameter goes only to the superclass.
        // isRecurring is true just for index2 values 3 and 4.
        this.index = screenWidth;
        this.isRecurring = index2 == 3 || index2 == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // isRecurring is not compared, so slots differing only in index2 are equal when the
        // superclass, label and index match.
        if (!(obj instanceof ScheduledTimeSlot) || !super.equals(obj)) {
            return false;
        }
        ScheduledTimeSlot scheduledTimeSlot = (ScheduledTimeSlot) obj;
        return Intrinsics.areEqual(this.label, scheduledTimeSlot.label) && this.index == scheduledTimeSlot.index;
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode() * 31;
        return HashHelper.combine(this.label, hash, 31) + this.index;
    }
}
