package app.launcher;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The version-specific part of a {@link WindowInsetsCompat}: the compat insets it answers for and the
 * platform insets it reads them from. Each platform level's subclass reads the insets its own way.
 */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat mHost;
    public final WindowInsets mPlatformInsets;

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.mHost = host;
        this.mPlatformInsets = platformInsets;
    }

    /** The insets of the given compat type mask, as far as they are visible. */
    public abstract Insets getInsets(int typeMask);

    /** The insets of the given compat type mask, whether or not they are visible. */
    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    /** Takes the root view's bounds for the insets that need them. */
    public abstract void copyRootViewBounds(View rootView);
}
