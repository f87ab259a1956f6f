package app.launcher;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Base of the view helpers for transitions: sets a view's visibility for a transition without the
 * side effects of setVisibility, by writing the visibility bits of View.mViewFlags directly.
 */
public abstract class ViewCompatBase {
    private static final int VISIBILITY_MASK = 0x0000000C;
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public void setImportance(View view, int importance) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // the field is gone on this platform: leave the visibility as it is
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (viewFlags & ~VISIBILITY_MASK) | importance);
            } catch (IllegalAccessException e) {
                // not reachable: the field was made accessible above
            }
        }
    }
}
