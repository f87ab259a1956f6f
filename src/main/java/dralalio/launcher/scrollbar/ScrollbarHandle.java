package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The draggable handle of the app list's scrollbar; it fades in and out as the scrollbar shows and hides.
 */
public class ScrollbarHandle extends View {
    /** Flags shared by the scrollbar handles. */
    public static int flags;

    public ScrollbarHandle(Context context) {
        super(context);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
