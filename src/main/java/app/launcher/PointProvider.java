/*
 * Supplies a PointF for an integer index; implementations define what the index selects.
 */
package app.launcher;

import android.graphics.PointF;

public interface PointProvider {
    PointF getPointAt(int i);
}
