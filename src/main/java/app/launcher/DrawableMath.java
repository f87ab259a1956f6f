/*
 * Static helpers that add f2 times (1 − cos 45°), about 0.293, to a base value; with f 10 and f2
 * 8, lerpIf gives about 12.34 when z is true, and scaledLerp first multiplies f by 1.5.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public abstract class DrawableMath extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    public static float lerpIf(float f, float f2, boolean z) {
        return !z ? f : (float) (f + (f2 * (1 - COS_45)));
    }

    public static float scaledLerp(float f, float f2, boolean z) {
        return z ? (float) (f * 1.5f + (f2 * (1 - COS_45))) : f * 1.5f;
    }
}
