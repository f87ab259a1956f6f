/*
 * Thin wrapper over the platform Typeface.create overload that derives a typeface from an existing
 * one with an explicit weight and italic flag.
 */
package app.launcher;

import android.graphics.Typeface;

public abstract class TypefaceCompat {
    public static Typeface createTypeface(Typeface origTypeface, int weight, boolean italic) {
        return Typeface.create(origTypeface, weight, italic);
    }
}
