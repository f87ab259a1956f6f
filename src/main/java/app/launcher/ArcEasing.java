/*
 * Moves a 2D point along one motion-path segment between startValue and endValue. The segment is
 * either a quarter-ellipse arc covered at constant speed, or a straight line when mode is 3 or
 * when either span is below 0.001. For an arc, the constructor builds a table that maps arc-length
 * fraction to angle fraction. setProgress must then run before getCenterX, getCenterY, getAngleX
 * or getAngleY, because they read the sine and cosine it stores. Linear segments use getXForY and
 * getYForX instead, and mode 1 measures progress back from endValue.
 */
package app.launcher;

import java.util.Arrays;

public final class ArcEasing
{
    /**
     * Static scratch buffer of normalized cumulative arc length at each whole degree from 0 to 90;
     * every arc construction overwrites it, and only the per-instance table keeps the result.
     */
    public static final double[] SAMPLE_TABLE;
    public final double angleX0;
    public final double angleY0;
    public double centerY;
    public double cosAngle;
    public double cosine;
    public final double endValue;
    public final boolean isReversed;
    public boolean isVertical;
    public final double range;
    public final double scaledArcLength;
    public double sine;
    public final double startValue;
    public double[] table;
    public double totalArcLength;
    public double vX1;
    public double vX2;
    public double vY1;
    public double vY2;

    static {
        SAMPLE_TABLE = new double[91];
    }

    public ArcEasing(final int mode, final double startValue, final double endValue, final double x1, final double y1, final double x2, final double y2) {
        boolean reversed = false;
        this.isVertical = false;
        if (mode == 1) {
            reversed = true;
        }
        this.isReversed = reversed;
        this.startValue = startValue;
        this.endValue = endValue;
        // Reciprocal of the time span, so an offset from startValue times range gives a 0 to 1
        // fraction.
        this.range = 1.0 / (endValue - startValue);
        if (3 == mode) {
            this.isVertical = true;
        }
        final double dx = x2 - x1;
        final double dy = y2 - y1;
        if (!this.isVertical && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
            this.table = new double[101];
            // cosAngle and centerY serve as signed x and y radii, angleY0 and angleX0 as the
            // centre; outside mode 1, x = x1 + dx*sin and y = y2 - dy*cos, so angle 0 gives (x1,
            // y1) and 90 degrees gives (x2, y2).
            this.cosAngle = (reversed ? -1 : 1) * dx;
            this.centerY = dy * (reversed ? 1 : -1);
            this.angleY0 = (reversed ? x2 : x1);
            this.angleX0 = (reversed ? y1 : y2);
            final double ySpan = y1 - y2;
            double arcLength = 0.0;
            double lastX = 0.0;
            double lastY = 0.0;
            // accumulated arc length of a quarter ellipse, sampled every degree
            for (int i = 0; i < 91; ++i) {
                final double toRadians = Math.toRadians(i * 90.0 / 90);
                final double sin = Math.sin(toRadians);
                final double cos = Math.cos(toRadians);
                final double pointX = sin * dx;
                final double pointY = cos * ySpan;
                if (i > 0) {
                    arcLength += Math.hypot(pointX - lastX, pointY - lastY);
                    // Index 0 is never written and dividing 0 leaves 0, so the cumulative table
                    // always starts at zero.
                    SAMPLE_TABLE[i] = arcLength;
                }
                lastY = pointY;
                lastX = pointX;
            }
            this.totalArcLength = arcLength;
            // Dividing by the total makes entry 90 exactly 1, so entry i is the share of the arc
            // covered after i degrees.
            for (int i = 0; i < 91; ++i) {
                SAMPLE_TABLE[i] /= arcLength;
            }
            // maps evenly spaced arc length positions back to angle fractions
            for (int i = 0; i < this.table.length; ++i) {
                final double position = (double) i / (this.table.length - 1);
                final int binarySearch = Arrays.binarySearch(SAMPLE_TABLE, position);
                if (binarySearch >= 0) {
                    this.table[i] = (double) binarySearch / 90;
                }
                else if (binarySearch == -1) {
                    this.table[i] = 0.0;
                }
                else {
                    // On a miss, -binarySearch is the insertion point plus one, so entries lower
                    // and lower+1 bracket position; e.g. 0.49 at 44 and 0.51 at 45 give
                    // (0.5-0.49)/0.02+44 = 44.5, stored as 44.5/90, about 0.494.
                    final int insertion = -binarySearch;
                    final int lower = insertion - 2;
                    final double lowerValue = SAMPLE_TABLE[lower];
                    this.table[i] = ((position - lowerValue) / (SAMPLE_TABLE[insertion - 1] - lowerValue) + lower) / 90;
                }
            }
            // Arc length per unit of time, the constant speed that the velocity getters scale to.
            this.scaledArcLength = this.totalArcLength * this.range;
            return;
        }
        // Linear case: the v fields pair as x1, x2, y1, y2 for getXForY and getYForX, and angleY0
        // and angleX0 become the constant x and y rates per unit of time.
        this.isVertical = true;
        this.vX1 = x1;
        this.vY1 = x2;
        this.vX2 = y1;
        this.vY2 = y2;
        this.scaledArcLength = (this.totalArcLength = Math.hypot(dy, dx)) * this.range;
        this.angleY0 = dx / (endValue - startValue);
        this.angleX0 = dy / (endValue - startValue);
    }

    /**
     * x velocity: the derivative of cosAngle*sin by angle, rescaled to length scaledArcLength and
     * negated in mode 1, where progress falls as time rises.
     */
    public final double getAngleX() {
        final double n = this.cosAngle * this.cosine;
        final double n2 = -this.centerY * this.sine;
        final double scale = this.scaledArcLength / Math.hypot(n, n2);
        return (this.isReversed ? -n : n) * scale;
    }

    /**
     * Clamps progress to 0..1 so index+1 never passes 100, then interpolates the table; e.g. 0.255
     * gives scaled 25.5, halfway between table[25] and table[26], and the result times pi/2 is the
     * angle. Only arc segments build the table.
     */
    public final void setProgress(final double time) {
        final double progress = (this.isReversed ? this.endValue - time : time - this.startValue) * this.range;
        double lerp = 0.0;
        if (!(progress <= 0.0)) {
            lerp = 1.0;
            if (!(progress >= 1.0)) {
                final double scaled = progress * (this.table.length - 1);
                final int index = (int) scaled;
                final double start = this.table[index];
                lerp = (this.table[index + 1] - start) * (scaled - index) + start;
            }
        }
        final double angle = lerp * 1.5707963267948966;
        this.sine = Math.sin(angle);
        this.cosine = Math.cos(angle);
    }

    public final double getYForX(final double time) {
        final double fraction = (time - this.startValue) * this.range;
        return (this.vY2 - this.vX2) * fraction + this.vX2;
    }

    /**
     * y counterpart of getAngleX, using -centerY*sin, the derivative of centerY*cos.
     */
    public final double getAngleY() {
        final double n = this.cosAngle * this.cosine;
        final double n2 = -this.centerY * this.sine;
        final double scale = this.scaledArcLength / Math.hypot(n, n2);
        return this.isReversed ? -n2 * scale : n2 * scale;
    }

    public final double getCenterY() {
        return this.centerY * this.cosine + this.angleX0;
    }

    public final double getCenterX() {
        return this.cosAngle * this.sine + this.angleY0;
    }

    public final double getXForY(final double time) {
        final double fraction = (time - this.startValue) * this.range;
        return (this.vY1 - this.vX1) * fraction + this.vX1;
    }
}
