package app.launcher;

import android.graphics.Typeface;

/** Gives the typefaces the user picked for the launcher's texts, such as the one of sheet headers. */
public interface FontProvider {
    /** The typeface of headers (a dialog's or a sheet's title). */
    Typeface getHeaderTypeface();
}
