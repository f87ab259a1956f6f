package app.launcher;

import android.content.Context;

/**
 * Joins two texts with a format string resource (such as R.string.concatenation_newline, "%1$s\n%2$s"). Each
 * text is given as a string resource or, where its resource is 0, as text; the mask is the Kotlin default
 * mask of the call (bit 1: firstRes, bit 4: second, left out).
 */
public final class Title {
    private Title() {
    }

    public static String format(Context context, int formatRes, int firstRes, int secondRes, String first, String second, int mask) {
        if ((mask & 2) != 0) {
            firstRes = 0;
        }
        if ((mask & 16) != 0) {
            second = null;
        }
        String firstText = firstRes != 0 ? context.getString(firstRes) : first;
        String secondText = secondRes != 0 ? context.getString(secondRes) : second;
        return context.getString(formatRes, firstText, secondText);
    }
}
