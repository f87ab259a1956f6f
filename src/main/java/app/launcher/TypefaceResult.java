package app.launcher;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable-font load: the typeface, or the reason there is none (0 when a
 * typeface came; -1 provider not found, -2 wrong certificates, -3 font load error, or the font's own
 * positive result code).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public final boolean isSuccess() {
        return this.result == 0;
    }
}
