package app.launcher;

import android.content.Context;

/** The system's Material You accent colour (Android 12 and later), taken from the wallpaper. */
public final class SystemAccentColors {
    private SystemAccentColors() {
    }

    /** The main accent colour: tone 500 of the first accent palette. */
    public static int primary(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }
}
