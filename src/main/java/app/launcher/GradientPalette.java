/*
 * Builds and caches a list of theme-based gradient colors. createColors reads three theme color
 * attributes and returns them directly when one to three colors are requested; for larger counts
 * it blends them in the Oklab color space. getColor runs under the object's lock and rebuilds the
 * background color and list whenever the dark-theme state differs from the cached one. It then
 * pairs the background with the requested entry.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GradientPalette {
    public int backgroundColor;
    /**
     * Dark-theme state the cache was built for; it stays null until the first getColor call, which
     * forces the first build.
     */
    public Boolean darkMode;
    public List colors;
    /**
     * Requested number of colors; createColors rejects zero or negative values with an
     * IllegalArgumentException.
     */
    public final int count;

    public GradientPalette(int n) {
        this.count = n;
    }

    public final List createColors(Context context) {
        if (!(this.count > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int startColor = ThemeColors.resolveColor(context, R.attr.gradientStart, null, 6);
        int midColor = ThemeColors.resolveColor(context, R.attr.gradientMid, null, 6);
        int endColor = ThemeColors.resolveColor(context, R.attr.gradientEnd, null, 6);
        int count = this.count;
        // Counts of one to three take the start, mid and end colors in that order, without
        // blending.
        if (count == 1) {
            return Collections.singletonList(Integer.valueOf(startColor));
        }
        if (count == 2) {
            return ArgumentChecks.listOf(new Integer[]{Integer.valueOf(startColor), Integer.valueOf(midColor)});
        }
        if (count == 3) {
            return ArgumentChecks.listOf(new Integer[]{Integer.valueOf(startColor), Integer.valueOf(midColor), Integer.valueOf(endColor)});
        }
        OklabColor oklabColor = ThemeColors.toOklab(startColor);
        OklabColor start = ThemeColors.toOklab(midColor);
        OklabColor oklabColor2 = ThemeColors.toOklab(endColor);
        ArrayList colorList = new ArrayList(count);
        double size = count;
        double half = 0.5 * size;
        int end = count;
        if (0 > end) {
            return colorList;
        }
        // Samples positions 0 through count inclusive, so count + 1 colors result; for count 4,
        // half is 2, and positions 0 to 4 give start, halfway to mid, mid, halfway to end, and
        // end.
        int i = 0;
        // first half blends start into mid, second half blends mid into end
        while (true) {
            double pos = i;
            // Position equal to half takes the first branch with fraction 1, so the mid color
            // appears exactly once.
            OklabColor mixed = pos <= half ? oklabColor.interpolate(start, pos / half) : start.interpolate(oklabColor2, (pos - half) / (size - half));
            RgbColor.Companion.getClass();
            colorList.add(Integer.valueOf(ColorConverter.toRgb(mixed).toArgb()));
            if (i == end) {
                return colorList;
            }
            i++;
        }
    }

    public final ColorPair getColor(Context context, int i) {
        ColorPair result;
        synchronized(this) {
            List currentColors = this.colors;
            boolean isDark = ThemeColors.isDarkTheme(context);
            // Intrinsics.areEqual compares the cached Boolean with the current state, so a null
            // cache always counts as a change and triggers a rebuild.
            if (!Intrinsics.areEqual(this.darkMode, isDark)) {
                this.darkMode = isDark;
                this.backgroundColor = ThemeColors.resolveColor(context, R.attr.backgroundColor, null, 6);
                currentColors = this.createColors(context);
                this.colors = currentColors;
            }
            // i must index the cached list (0 to count for counts above three, below count
            // otherwise); any other value makes get throw.
            result = new ColorPair(this.backgroundColor, ((Number)currentColors.get(i)).intValue());
        }
        return result;
    }
}
