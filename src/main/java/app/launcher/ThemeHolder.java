package app.launcher;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the activity's window shows a fold or hinge. While the activity is started it follows the
 * window's layout reports (ActionDispatcher3 kind 0): {@link #hasMarker} is set when a report's display
 * features hold a folding feature ({@link Marker20}), and each change adds a notice
 * ({@link PermissionRationale}, kind 0, with the new state) to {@link #events} for the screen to take.
 */
public final class ThemeHolder {
    public final Context context;
    public boolean hasMarker;
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public ThemeHolder(Context context) {
        this.context = context;
    }

    /** The fold state of the window that shows a home widget's frame (a WidgetHolder's), made with the home screen's tile parts. */
    public ThemeHolder(WidgetHolder holder, HomeRepository dataSource, TileActions actions) {
        this(holder.itemView.getContext());
    }

    private LayoutHost layoutHost;
    private ComponentHolder theme;

    /** The window layout reports of this holder's window, shared by the flows that follow them. */
    public final synchronized LayoutHost getLayoutHost() {
        if (this.layoutHost == null) {
            this.layoutHost = new LayoutHost(this.context);
        }
        return this.layoutHost;
    }

    /** The tracker of this window's layout reports, whose listeners the flows that follow them register (ThemeProducer). */
    public final synchronized ComponentHolder getTheme() {
        if (this.theme == null) {
            this.theme = new ComponentHolder(getLayoutHost());
        }
        return this.theme;
    }
}
