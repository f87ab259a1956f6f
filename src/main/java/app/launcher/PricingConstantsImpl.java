package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * The app-wide PricingConstants (bound by StorageFactory): the screens that are shown register with its
 * {@link #registry} to hear the overlay's state (shown, hidden, reset, each new state), and the debug
 * "resize" command sets its {@link #price}.
 */
public final class PricingConstantsImpl implements PricingConstants, ToolbarMetrics {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppWidgetsHolder widgets;
    public final Lazy<?> provider;
    public final Registry registry = new Registry();
    public int price;

    public PricingConstantsImpl(Context context, SharedPreferences preferences, AppWidgetsHolder widgets, Lazy<?> provider) {
        this.context = context;
        this.preferences = preferences;
        this.widgets = widgets;
        this.provider = provider;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    /** Where the search toolbar sits: below the status bar. */
    @Override
    public final int getToolbarTop() {
        return new ToolbarLayout(context).getTopInset();
    }

    /** The search toolbar's height: the room the lists keep clear for it below the status bar (SuggestionLoader's padding row). */
    @Override
    public final int getToolbarHeight() {
        return ViewUtils.dimenPx(context, dralalio.launcher.R.dimen.toolbar_padding_size);
    }

    /** The registered overlay listeners, in the order they came. */
    public static final class Registry {
        public final ArrayList<OverlayStateListener> listeners = new ArrayList<>();

        public final void register(OverlayStateListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public final void unregister(OverlayStateListener listener) {
            listeners.remove(listener);
        }
    }
}
