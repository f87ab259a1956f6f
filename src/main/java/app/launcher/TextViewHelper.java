/*
 * Static pass-through helpers that forward to the TextView and View APIs for start/end-relative
 * compound drawables, text locale and text direction. Some pairs forward to the same call; for
 * example, getRelativeDrawablesCompat and getCompoundDrawablesRelative both return the relative
 * drawables.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    public static void setRelativeDrawablesCompat(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Uses the drawables' existing bounds, so each non-null drawable needs setBounds called
        // beforehand; a null leaves that side empty.
        textView.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    public static void setRelativeDrawablesIntrinsic(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Sizes each drawable to its intrinsic dimensions before placing it; start and end follow
        // the layout direction.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setRelativeDrawablesIds(TextView textView, int startDrawableId, int topDrawableId, int endDrawableId, int bottomDrawableId) {
        // A resource id of 0 leaves that side without a drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableId, topDrawableId, endDrawableId, bottomDrawableId);
    }

    public static Drawable[] getRelativeDrawablesCompat(TextView textView) {
        // Returns four entries in start, top, end, bottom order, with null for any empty side.
        return textView.getCompoundDrawablesRelative();
    }

    public static Locale getTextLocaleCompat(TextView textView) {
        return textView.getTextLocale();
    }

    public static int getLayoutDirectionCompat(View view) {
        return view.getLayoutDirection();
    }

    public static int getTextDirectionCompat(View view) {
        return view.getTextDirection();
    }

    public static void setTextDirectionCompat(View view, int direction) {
        view.setTextDirection(direction);
    }

    public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }
}
