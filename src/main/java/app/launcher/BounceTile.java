package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;

public final class BounceTile implements TileElement, MarkerInterface3 {
    public static final Placeholder18 Companion = new Placeholder18();
    public final HomeActivity activity;
    public ArcadeBestScore cacheStore;
    public final Context context;
    public final DialogHost dialogs;
    public final BounceCounterView dialogs2;
    public final TitleConfig events;
    public final HapticManager provider;
    public final CoroutineScope settings;
    public final SharedPreferences preferences;
    public final IconComponent stats;
    public final ClickDetector subscription;
    public final PendulumPhysics pendingActions = new PendulumPhysics();

    public BounceTile(HomeActivity activity, Context context, CoroutineScope settings, DialogHost dialogs, TitleConfig events, HapticManager provider, SharedPreferences preferences, IconComponent stats, AppComponentProvider appComponentProvider) {
        this.activity = activity;
        this.context = context;
        this.settings = settings;
        this.dialogs = dialogs;
        this.events = events;
        this.provider = provider;
        this.preferences = preferences;
        this.stats = stats;
        this.dialogs2 = new BounceCounterView(activity, this.pendingActions, appComponentProvider);
        FeedbackType binding = FeedbackType.CLICK;
        PanelScaleLambda handler = PanelScaleLambda.INSTANCE;
        HapticManager config = provider;
        this.subscription = config.createRequest(binding, handler);
        CoroutineBuilders.launch(this.settings, null, new BounceLaunch(this, null), 3);
    }

    /** The dialog host the game's end message is shown with (showConfettiAnimation). */
    public final DialogHost getDialogHost() {
        return this.dialogs;
    }

    public static String badgeFor(int level) {
        return level >= 40 ? "\ud83d\udc8e" : level >= 30 ? "\ud83e\udd47" : level >= 25 ? "\ud83e\udd48" : level >= 20 ? "\ud83e\udd49" : level >= 10 ? "\ud83d\udcaa" : level >= 1 ? "\ud83c\udf31" : "\ud83d\uddff";
    }

    public static void showOverlay(BounceTile bounceTile, BounceMode bounceMode, float f, int flags) {
        float scale = (flags & 2) != 0 ? 0.5f : f;
        float dim = (flags & 4) != 0 ? 1f : 0f;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        OverlayJob job = new OverlayJob(bounceTile, bounceMode, scale, dim, null);
        CoroutineBuilders.launch(bounceTile.settings, ioDispatcher, job, 2);
    }
}
