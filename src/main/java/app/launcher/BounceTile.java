package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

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
    /** The home screen's content around the game: faded out while it runs (StartGameAction), back after it. */
    public final TransitionController transitions;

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
        this.transitions = new TransitionController(activity);
        CoroutineBuilders.launch(this.settings, null, new BounceLaunch(this, null), 3);
    }

    /** The dialog host the game's end message is shown with (showConfettiAnimation). */
    public final DialogHost getDialogHost() {
        return this.dialogs;
    }

    /** The best score the game starts with, loaded off the main thread (StartGameAction's AssetLoadingTask). */
    public final ArcadeBestScore getAssets() {
        return this.cacheStore;
    }

    public final void setAssets(ArcadeBestScore assets) {
        this.cacheStore = assets;
    }

    /** The lifecycle the game's back callback lives in: the home activity's. */
    public final androidx.lifecycle.LifecycleOwner getOwner() {
        return this.activity;
    }

    /** The ball's physics, whose {@code observers} hear of its bounces. */
    public final PendulumPhysics getHost() {
        return this.pendingActions;
    }

    /** The game's view, laid over the home screen while the game runs. */
    public final BounceCounterView getGameView() {
        return this.dialogs2;
    }

    /** The scope the game runs in (the launcher's, on the main thread). */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.settings;
    }

    /**
     * A finger on the screen while the game runs (the tile is one of the home activity's touch requests from the
     * game's start to its end) moves both paddles sideways under it; the home screen's views don't see it.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        PendulumPhysics physics = this.pendingActions;
        BounceCounterView view = this.dialogs2;
        if (physics.finished || view.getParent() == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int[] origin = new int[2];
            view.getLocationInWindow(origin);
            float x = event.getX() - origin[0];
            float left = MathUtils.clamp(x - physics.paddleWidth / 2, 0f, physics.width - physics.paddleWidth);
            physics.paddleRect.offsetTo(left, physics.paddleRect.top);
            physics.shadowRect.offsetTo(left, physics.shadowRect.top);
            view.invalidate();
        }
        return true;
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
