/*
 * Static wrapper that returns View.isInLayout for the given view.
 */
package app.launcher;

import android.view.View;

public abstract class ViewLayoutUtils {

    public static boolean isInLayout(View view) {
        return view.isInLayout();
    }
}
