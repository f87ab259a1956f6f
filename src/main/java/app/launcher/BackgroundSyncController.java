/*
 * Keeps one MorningModeTimer coroutine running while the screen is interactive, and each launch
 * first cancels the previous job. Construction builds a child scope from the parent scope,
 * subscribes to the lifecycle's screen-state tracker, and starts the timer at once if the screen
 * is already interactive. After that, onStateChanged restarts or stops the timer. The getters give
 * the timer, which receives this controller, the tracker, start time, current stretch and
 * notifier.
 */
package app.launcher;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

public final class BackgroundSyncController implements StateListener {
    public static final BackgroundSyncControllerCompanion Companion = new BackgroundSyncControllerCompanion();
    public final long intervalMillis;
    public final CoroutineScope parentScope;
    public final AccountStore lifecycle;
    public final StateCallback callback;
    public final ComponentContext preferenceStore;
    public final CacheStore listener;
    public final SharedPreferences sharedPreferences;
    public final ImageScope coroutineScope;
    /**
     * The running timer job, or null when none runs; it is replaced on each restart.
     */
    public Job pendingJob;

    public BackgroundSyncController(
            final long intervalMillis, final CoroutineScope parentScope, final AccountStore lifecycle,
            final StateCallback callback, final ComponentContext preferenceStore, final CacheStore listener,
            final SharedPreferences sharedPreferences) {
        this.intervalMillis = intervalMillis;
        this.parentScope = parentScope;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.preferenceStore = preferenceStore;
        this.listener = listener;
        this.sharedPreferences = sharedPreferences;
        this.coroutineScope = CalendarLauncher.createScope(parentScope);
        final ScreenStateTracker tracker = (ScreenStateTracker) lifecycle;
        // The lifecycle must be a ScreenStateTracker, because the cast throws otherwise.
        // Registering here lets later state changes reach onStateChanged with no further setup.
        tracker.getStateListeners().add(this);
        final boolean isInteractive = tracker.getScreenState() == InteractionState.INTERACTIVE ? true : false;
        if (isInteractive) {
            Job pendingJob = this.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            this.pendingJob = CoroutineBuilders.launch(
                    coroutineScope, null, new MorningModeTimer(this, null), 3);
        }
    }

    /**
     * Ordinal 0 cancels any running timer and launches a fresh one, so only the newest runs.
     * Ordinal 1 cancels it and clears the field. Any other ordinal leaves the job untouched.
     */
    @Override
    public final void onStateChanged(final InteractionState state, final long lastInteractionTime) {
        final int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Job currentJob = this.pendingJob;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }
                pendingJob = null;
            }
        } else {
            Job currentJob = this.pendingJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            this.pendingJob = CoroutineBuilders.launch(coroutineScope, null,
                    new MorningModeTimer(this, null), 3);
        }
    }

    /** The screen-state tracker (the session's lifecycle), whose stored screen-on stretches the countdown counts. */
    public final ScreenStateTracker getScreenStateTracker() {
        return (ScreenStateTracker) lifecycle;
    }

    /** Since when the phone's use counts: the session's activation time. */
    public final long getTrackingStart() {
        return intervalMillis;
    }

    /** The screen-on stretch going on now (a ScreenSession), not stored yet. */
    public final Object getSession() {
        // Builds a new object on every call from the tracker's current wall-clock time.
        return new ScreenSession(getScreenStateTracker().getWallClockMillis());
    }

    /** The notifier the countdown posts through (its context, notification services and cue source). */
    public final ComponentContext getOnboardingController() {
        return preferenceStore;
    }
}
