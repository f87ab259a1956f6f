package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Text and view helpers that the launcher's files share (format a two-part text from resources, look up a
 * package, tint an image). TextMatcher stands behind it.
 */
public interface TextCleaner {

    /**
     * Formats the two-argument pattern {@code formatRes} (such as R.string.concatenation_dot, "%1$s · %2$s"):
     * its first argument is the string {@code firstRes} where that is not 0, else {@code first}; its second
     * likewise {@code secondRes} or {@code second}. Bits 2, 4, 8 and 16 of {@code mask} mark firstRes,
     * secondRes, first and second as left out (0 or null).
     */
    static String format(Context context, int formatRes, int firstRes, int secondRes, CharSequence first,
            CharSequence second, int mask) {
        if ((mask & 2) != 0) {
            firstRes = 0;
        }
        if ((mask & 4) != 0) {
            secondRes = 0;
        }
        if ((mask & 8) != 0) {
            first = null;
        }
        if ((mask & 16) != 0) {
            second = null;
        }
        CharSequence firstText = firstRes != 0 ? context.getString(firstRes) : first;
        CharSequence secondText = secondRes != 0 ? context.getString(secondRes) : second;
        return context.getString(formatRes, firstText, secondText);
    }

    /** The installed package's info, or null when the package is not installed. */
    static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Tints the image of the view (null clears the tint). */
    static void setImageTint(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }

    /** The media player to show changed ({@code playerConfig} is null when no session plays). */
    void clean(PlayerConfig playerConfig);
}
