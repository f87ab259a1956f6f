/*
 * Static helpers that forward to ListView.canScrollList and ListView.scrollListBy; scrollBy passes
 * its argument through as a pixel distance.
 */
package app.launcher;

import android.widget.ListView;

public abstract class ListViewScrollUtil {
    public static boolean canScroll(ListView listView, int dir) {
        return listView.canScrollList(dir);
    }

    public static void scrollBy(ListView listView, int dir) {
        listView.scrollListBy(dir);
    }
}
