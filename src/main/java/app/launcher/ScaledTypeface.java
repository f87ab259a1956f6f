/*
 * Pairs a Typeface with a float scale as a value type compared by both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

public final class ScaledTypeface {
    public final Typeface typeface;
    public final float scale;

    public ScaledTypeface(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScaledTypeface)) return false;
        ScaledTypeface scaledTypeface = (ScaledTypeface) obj;
        Typeface typeface = scaledTypeface.typeface;
        if (!Intrinsics.areEqual(this.typeface, typeface)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // bit-based hashCode.
        return Float.compare(this.scale, scaledTypeface.scale) == 0;
    }

    public final int hashCode() {
        // Combines the typeface hash times 31 with the scale's raw bits, so equal objects hash
        // alike.
        return Float.floatToIntBits(this.scale) + (this.typeface.hashCode() * 31);
    }

    public final String toString() {
        return "TypefaceWithScaling(typeface=" + this.typeface + ", scale=" + this.scale + ")";
    }
}
