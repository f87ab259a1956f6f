package app.launcher;

import android.graphics.Typeface;

/** Readies the monospace typeface that the debug text dialogs span their text with, once. */
public final class SpanSupport {
    private static volatile Typeface monospace;

    private SpanSupport() {
    }

    public static Typeface prepare() {
        Typeface typeface = monospace;
        if (typeface == null) {
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            monospace = typeface;
        }
        return typeface;
    }
}
