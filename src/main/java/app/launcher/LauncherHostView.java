package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The launcher's widget view: remembers its listener and whether its widget still waits to be bound. */
public class LauncherHostView extends AppWidgetHostView {
    public boolean pending;
    public WidgetListener listener;

    public LauncherHostView(Context context) {
        super(context);
    }
}
