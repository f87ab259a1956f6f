/*
 * Material CornerSize that returns one stored size for any bounds rectangle and is compared and
 * hashed by that size.
 */
package app.launcher;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The rectangle is ignored, so the corner stays the same size however large the shape
        // grows.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedCornerSize) {
            // Primitive != means two distinct instances holding NaN are unequal.
            if (this.size != ((FixedCornerSize) obj).size) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 plus the float's hash, so a size of 0 hashes to 31.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
