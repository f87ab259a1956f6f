/*
 * Thin static wrappers that forward each call unchanged to the Android display-cutout, typeface,
 * view accessibility and user-manager APIs, holding no state of their own.
 */
package app.launcher;

import android.graphics.Typeface;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Static wrappers around display cutout, typeface, view and user manager calls.
 */
public abstract class CompatUtils {

    public static boolean isDisplayCutout(Object displayCutout) {
        // Returns false for null as well as for any object that is not a DisplayCutout.
        return displayCutout instanceof DisplayCutout;
    }

    public static int getFontWeight(Typeface typeface) {
        return typeface.getWeight();
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void requestQuietMode(UserManager userManager, boolean quiet, UserHandle user) {
        userManager.requestQuietModeEnabled(quiet, user);
    }

    public static DisplayCutout getDisplayCutout(WindowInsets insets) {
        // Hands back whatever the insets report, which can be null when the window has no cutout.
        return insets.getDisplayCutout();
    }
}
