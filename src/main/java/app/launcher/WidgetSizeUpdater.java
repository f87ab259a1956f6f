/*
 * Runnable that reports one exact size to an AppWidgetHostView: width and height go in as both the
 * minimum and the maximum, and the options Bundle is passed as null.
 */
package app.launcher;

import android.appwidget.AppWidgetHostView;

public final class WidgetSizeUpdater implements Runnable {

    public final AppWidgetHostView widgetView;
    public final int width;
    public final int height;

    public WidgetSizeUpdater(AppWidgetHostView widgetView, int width, int height) {
        this.widgetView = widgetView;
        this.width = width;
        this.height = height;
    }

    @Override public final void run() {
        AppWidgetHostView view = this.widgetView;
        int width = this.width;
        int height = this.height;
        view.updateAppWidgetSize(null, width, height, width, height);
    }
}
