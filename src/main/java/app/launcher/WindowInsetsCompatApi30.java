/*
 * Wraps platform WindowInsets for API 30 and later, turning compat type masks into platform types
 * and platform Insets back into compat Insets.
 */
package app.launcher;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsCompatApi30 extends WindowInsetsCompatImpl {
    /**
     * A shared consumed instance, built from the platform's CONSUMED insets with no view attached.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS =
            WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(WindowInsetsCompat host,
            WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(mPlatformInsets.getInsetsIgnoringVisibility(
                        InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public final void copyRootViewBounds(View rootView) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(
                InsetsUtils.getInsets(mPlatformInsets, InsetsType.toPlatformType(typeMask)));
    }
}
