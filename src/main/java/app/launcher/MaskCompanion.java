package app.launcher;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The static part of the masked icon drawable (launcher.MaskDrawable). */
public final class MaskCompanion {

    /** The density of res, else the parent's; the default density when neither has one. */
    public static int resolveDensity(MaskCompanion companion, Resources res, int parentDensity) {
        int density = res == null ? parentDensity : res.getDisplayMetrics().densityDpi;
        return density == 0 ? DisplayMetrics.DENSITY_DEFAULT : density;
    }
}
