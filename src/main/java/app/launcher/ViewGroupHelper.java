/*
 * Static wrappers that forward a ViewGroup's nested scroll axes and its transition-group getter
 * and setter, passing arguments and results through unchanged.
 */
package app.launcher;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }
}
