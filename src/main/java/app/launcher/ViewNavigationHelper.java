/*
 * Static helpers that call the View methods of the same name for keyboard navigation clusters,
 * default focus, tooltips and autofill. None of them adds any logic of its own.
 */
package app.launcher;

import android.view.View;

import java.util.Collection;

public abstract class ViewNavigationHelper {
    /**
     * Adds to the collection the cluster views that can be reached in the given focus direction.
     */
    public static void addKeyboardNavigationClusters(View view, Collection<View> collection, int i) {
        view.addKeyboardNavigationClusters(collection, i);
    }

    /**
     * Returns the next cluster after view2 in the given direction, starting the search from view.
     */
    public static View keyboardNavigationClusterSearch(View view, View view2, int i) {
        return view.keyboardNavigationClusterSearch(view2, i);
    }

    public static boolean restoreDefaultFocus(View view) {
        return view.restoreDefaultFocus();
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }

    /**
     * The argument is the id of the view that acts as the next cluster going forward.
     */
    public static void setNextClusterForwardId(View view, int i) {
        view.setNextClusterForwardId(i);
    }

    public static int getNextClusterForwardId(View view) {
        return view.getNextClusterForwardId();
    }

    public static void setFocusedByDefault(View view, boolean z) {
        view.setFocusedByDefault(z);
    }

    public static boolean isFocusedByDefault(View view) {
        return view.isFocusedByDefault();
    }

    public static void setKeyboardNavigationCluster(View view, boolean z) {
        view.setKeyboardNavigationCluster(z);
    }

    public static boolean isKeyboardNavigationCluster(View view) {
        return view.isKeyboardNavigationCluster();
    }

    public static boolean hasExplicitFocusable(View view) {
        return view.hasExplicitFocusable();
    }

    /**
     * The varargs hints are passed to the view as one array.
     */
    public static void setAutofillHints(View view, String... strArr) {
        view.setAutofillHints(strArr);
    }

    public static void setImportantForAutofill(View view, int i) {
        view.setImportantForAutofill(i);
    }

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    /**
     * Returns the effective yes or no answer, unlike getImportantForAutofill, which returns the
     * raw mode constant.
     */
    public static boolean isImportantForAutofill(View view) {
        return view.isImportantForAutofill();
    }
}
