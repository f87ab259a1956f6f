/*
 * Static pass-throughs that forward each accessibility or layout query and setter on a View,
 * ViewParent or AccessibilityEvent to the platform method of the same name, adding no checks or
 * fallbacks.
 */
package app.launcher;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityCompat {
    public static int getAccessibilityLiveRegion(View view) {
        return view.getAccessibilityLiveRegion();
    }

    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setContentChangeTypes(i);
    }

    public static boolean isLayoutDirectionResolved(View view) {
        return view.isLayoutDirectionResolved();
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void setAccessibilityLiveRegion(View view, int i) {
        view.setAccessibilityLiveRegion(i);
    }

    /**
     * The child, the source view and the change-type flags reach the parent unchanged, and a null
     * parent throws NullPointerException.
     */
    public static void notifySubtreeAccessibilityStateChanged(ViewParent viewParent, View view, View view2, int i) {
        viewParent.notifySubtreeAccessibilityStateChanged(view, view2, i);
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
