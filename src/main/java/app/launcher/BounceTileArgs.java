package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The parts the 2023 easter egg's bouncing tile (BounceTile) is made with besides the home activity, as the home
 * activity's event handler (LauncherActionHandler, START_EASTER_EGG_2023) looks them up in the object graph, in
 * BounceTile's order.
 */
public final class BounceTileArgs {
    public final Context context;
    public final CoroutineScope cacheStore;
    public final DialogHost settings;
    public final TitleConfig scheduler;
    public final HapticManager events;
    public final SharedPreferences provider;
    public final IconComponent preferences;
    public final AppComponentProvider stats;

    public BounceTileArgs(Context context, CoroutineScope cacheStore, DialogHost settings, TitleConfig scheduler,
                          HapticManager events, SharedPreferences provider, IconComponent preferences,
                          AppComponentProvider stats) {
        this.context = context;
        this.cacheStore = cacheStore;
        this.settings = settings;
        this.scheduler = scheduler;
        this.events = events;
        this.provider = provider;
        this.preferences = preferences;
        this.stats = stats;
    }
}
