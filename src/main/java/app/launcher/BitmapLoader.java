package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** Renders a drawn icon (a letter or emoji icon) into a bitmap at the icon size of an icon loader. */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * {@code icon} rendered by {@code loader} (IconLoader3's createBitmapInfo) for {@code user}; in the Kotlin
     * default mask, bit 2 leaves the user out (the current one) and bit 4 takes the unbadged flag's default, false.
     */
    public static BitmapDrawableWrapper createBitmapDrawable(CacheMarker loader, Drawable icon, UserHandle user,
            boolean unbadged, int defaults) {
        UserHandle forUser = (defaults & 2) != 0 ? null : user;
        boolean plain = (defaults & 4) != 0 ? false : unbadged;
        return ((IconLoader3) loader).createBitmapInfo(icon, forUser, plain);
    }
}
