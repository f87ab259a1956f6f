package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

/**
 * What every list screen (a {@link SectionProvider}) is built with, handed on whole from the screens'
 * constructors to SectionProvider's: the app context and preferences, the screen manager and the scroll
 * controller (both made on first use, as they need the screens back), the floating-button and toolbar
 * controller, the feeds, the pricing constants the screen registers with, the view factory, and the app
 * scope the screen's own scope is made from.
 */
public final class ScreenAction {
    public final Context context;
    public final SharedPreferences preferences;
    public final Lazy<SyncScope> itemsProvider;
    public final Lazy<ScrollController> stateProvider;
    public final ReportController registry;
    public final AppWidgetsHolder collection;
    public final PricingConstants owner;
    public final ViewFactory factory;
    public final CoroutineScope scopeSource;

    @SuppressWarnings("unchecked")
    public ScreenAction(Context context, SharedPreferences preferences, Lazy itemsProvider, Lazy stateProvider, ReportController registry, AppWidgetsHolder collection, PricingConstants owner, ViewFactory factory, CoroutineScope scopeSource) {
        this.context = context;
        this.preferences = preferences;
        this.itemsProvider = (Lazy<SyncScope>) itemsProvider;
        this.stateProvider = (Lazy<ScrollController>) stateProvider;
        this.registry = registry;
        this.collection = collection;
        this.owner = owner;
        this.factory = factory;
        this.scopeSource = scopeSource;
    }
}
