/*
 * Tints drawn pixels with the given color using SRC_ATOP, which keeps each pixel's own alpha.
 */
package app.launcher;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
