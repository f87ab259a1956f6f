package app.launcher;

import android.content.Context;

/** The system's secondary and tertiary Material You accent colours (Android 12 and later). */
public final class SystemPaletteColors {
    private SystemPaletteColors() {
    }

    /** Tone 500 of the second accent palette. */
    public static int secondary(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    /** Tone 500 of the third accent palette. */
    public static int tertiary(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
