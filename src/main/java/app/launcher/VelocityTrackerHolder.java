/*
 * Shared singleton holding one mutable VelocityTracker field, null until assigned.
 */
package app.launcher;

import android.view.VelocityTracker;

public final class VelocityTrackerHolder {
   public static final VelocityTrackerHolder INSTANCE = new VelocityTrackerHolder();
   public VelocityTracker velocityTracker;
}
