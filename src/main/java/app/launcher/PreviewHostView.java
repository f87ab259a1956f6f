package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;

/** A widget's live preview in the widget picker: its preview layout, shown for no bound widget; it takes no touches. */
public final class PreviewHostView extends AppWidgetHostView {
    public PreviewHostView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
