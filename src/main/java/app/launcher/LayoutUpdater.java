package app.launcher;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The home widgets' posted jobs, by kind: 20 tells the widget in a WidgetHolder's frame its new size (in dp,
 * as the widget's options) after the frame was laid out at another size; 16 takes a widget whose provider
 * is gone off the home screen (the widget store, Scope2, removes it).
 */
public final class LayoutUpdater implements Runnable {
    public final int kind;
    public final Object target;
    public final Object item;

    public LayoutUpdater(int kind, Object target) {
        this(kind, target, null);
    }

    public LayoutUpdater(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ((Scope2) this.target).removeWidget((LauncherSettings) this.item);
                return;
            default:
                WidgetHolder holder = (WidgetHolder) this.target;
                FrameLayout frame = holder.widgetFrame;
                View child = frame.getChildCount() == 1 ? frame.getChildAt(0) : null;
                if (!(child instanceof WidgetView)) {
                    return;
                }
                WidgetView widget = (WidgetView) child;
                float density = frame.getResources().getDisplayMetrics().density;
                int width = (int) (frame.getWidth() / density);
                int height = (int) (frame.getHeight() / density);
                Bundle options = new Bundle();
                options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
                options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
                options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
                options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
                ((Scope2) holder.widgetHostProvider).widgetManager.updateAppWidgetOptions(widget.getAppWidgetId(), options);
                return;
        }
    }
}
