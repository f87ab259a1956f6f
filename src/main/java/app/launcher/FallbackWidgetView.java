package app.launcher;

import android.content.Context;

/** A placeholder widget view, shown while its widget can't be bound (the host not listening yet). */
public class FallbackWidgetView extends WidgetView {
    public FallbackWidgetView(Context context) {
        super(context);
        this.pending = true;
    }
}
