/*
 * Static pass-throughs to an AbsListView's selected-child-view-enabled flag: one method reads it,
 * the other sets it.
 */
package app.launcher;

import android.widget.AbsListView;

public abstract class ListViewCompat {
    public static boolean isSelectedChildEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView absListView, boolean z) {
        absListView.setSelectedChildViewEnabled(z);
    }
}
