package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.View;

/**
 * The launcher's widget view: the host view of one home widget. It remembers the widget item it shows and
 * its listener (the WidgetHolder whose frame holds it), and whether its widget still waits to be bound.
 * A long press on the widget is the long press of the frame holding it.
 */
public class WidgetView extends AppWidgetHostView implements View.OnLongClickListener {
    public boolean pending;
    public WidgetListener listener;
    private LauncherSettings widgetItem;

    public WidgetView(Context context) {
        super(context);
        setOnLongClickListener(this);
    }

    /** The widget item this view was last bound to, or null. */
    public final LauncherSettings getWidgetItemInfo() {
        return this.widgetItem;
    }

    /** Hands this view to {@code container}, the holder whose frame shows it. */
    public final void setWidgetContainer(WidgetHolder container) {
        this.listener = container;
    }

    /** Binds this view to {@code item}, shown in the frame of {@code container}. */
    public final void bindTo(LauncherSettings item, WidgetHolder container) {
        this.widgetItem = item;
        this.listener = container;
        container.item = item;
    }

    /** Lays the widget's content out again, as its views may have changed while it was not shown. */
    public final void refresh() {
        requestLayout();
        invalidate();
    }

    /** The widget host lost its connection: the views the provider sent are gone until it sends them again. */
    public final void onHostReset() {
        this.pending = true;
        removeAllViews();
    }

    @Override
    public boolean onLongClick(View view) {
        WidgetListener container = this.listener;
        return container instanceof WidgetHolder && ((WidgetHolder) container).itemView.performLongClick();
    }
}
