package app.launcher;

import android.view.ViewGroup;

/**
 * Provides static access to view group state.
 */
public abstract class ViewGroupUtils {

    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
