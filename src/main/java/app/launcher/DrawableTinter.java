/*
 * Applies tint colour filters to drawables and serves drawables through one lazily created shared
 * instance backed by a ResourceManager. get creates that instance on first use through initialize,
 * which builds the ResourceManager and registers a hook on it before any drawable can be
 * requested. get, initialize and getColorFilter lock on the class object, while getDrawable locks
 * on the instance.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

public final class DrawableTinter {
    public static DrawableTinter sInstance;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public ResourceManager resourceManager;

    public static synchronized DrawableTinter get() {
        if (sInstance == null) {
            initialize();
        }
        return sInstance;
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter colorFilter;
        synchronized (DrawableTinter.class) {
            colorFilter = ResourceManager.getColorFilter(color, mode);
        }
        return colorFilter;
    }

    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] iArr) {
        PorterDuff.Mode mode = ResourceManager.DEFAULT_MODE;
        int[] state = drawable.getState();
        int[] iArr2 = StateSets.EMPTY;
        // Tinting proceeds only when mutate returns this same object; if it returns a different
        // one, the caller's drawable is left untouched.
        if (drawable.mutate() != drawable) {
            return;
        }
        // Setting an empty state and then the saved one forces a stateful layer drawable to
        // re-evaluate its state, since setState ignores an unchanged array.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        if (tintInfo.hasTint || tintInfo.hasTintMode) {
            ColorStateList colorStateList = null;
            PorterDuffColorFilter colorFilter = null;
            if (tintInfo.hasTint) {
                colorStateList = tintInfo.tintList;
            }
            // Example: hasTint without hasTintMode uses DEFAULT_MODE, while hasTintMode without a
            // tint leaves the list null, so a null filter is set and any existing filter is
            // removed.
            PorterDuff.Mode mode2 = tintInfo.hasTintMode ? tintInfo.tintMode : ResourceManager.DEFAULT_MODE;
            if (colorStateList != null && mode2 != null) {
                // iArr selects the colour, and a state that the list does not match yields 0.
                colorFilter = ResourceManager.getColorFilter(colorStateList.getColorForState(iArr, 0), mode2);
            }
            drawable.setColorFilter(colorFilter);
        } else {
            drawable.clearColorFilter();
        }
        if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }

    public static void initialize() {
        synchronized (DrawableTinter.class) {
            if (sInstance == null) {
                DrawableTinter drawableTinter = new DrawableTinter();
                sInstance = drawableTinter;
                ResourceManager newInstance = ResourceManager.newInstance();
                drawableTinter.resourceManager = newInstance;
                newInstance.addHooks(new HttpRequest2(1));
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.resourceManager.getDrawable(context, resId);
    }
}
