/*
 * Static helpers that read and set a View's text alignment and text direction by calling the View
 * methods directly.
 */
package app.launcher;

import android.view.View;

public abstract class ViewTextCompat {
    public static int getTextAlignment(View textView) {
        return textView.getTextAlignment();
    }

    public static void setTextDirection(View textView, int textDirection) {
        textView.setTextDirection(textDirection);
    }

    public static int getTextDirection(View textView) {
        return textView.getTextDirection();
    }

    public static void setTextAlignment(View textView, int textAlignment) {
        textView.setTextAlignment(textAlignment);
    }
}
