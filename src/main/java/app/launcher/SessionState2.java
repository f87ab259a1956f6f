package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The notification listener's media sessions: the packages and controllers of the sessions it follows
 * and the player config that stands for the one to show ({@link #primary}). Each new config goes to the
 * {@link #callback} (the notification dots controller, while connected); while none is set it waits in
 * {@link #pendingInput} until one connects.
 */
public final class SessionState2 {
    public NotificationCallbacks callback;
    public PlayerConfig pendingInput;
    public boolean pending;
    public List<String> packages = Collections.emptyList();
    public List<MediaController> controllers = Collections.emptyList();
    public PlayerConfig primary;

    /** Whether a session in {@code state} is playing or about to play. */
    public static boolean isActive(PlaybackState state) {
        if (state == null) {
            return false;
        }
        switch (state.getState()) {
            case PlaybackState.STATE_PLAYING:
            case PlaybackState.STATE_FAST_FORWARDING:
            case PlaybackState.STATE_REWINDING:
            case PlaybackState.STATE_BUFFERING:
            case PlaybackState.STATE_CONNECTING:
            case PlaybackState.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackState.STATE_SKIPPING_TO_NEXT:
            case PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM:
                return true;
            default:
                return false;
        }
    }

    /**
     * Picks the session to show again: the first active controller, else the first one (the controllers
     * sorted active first by SwitchComparator kind 4); keeps
     * {@code previous} where it still stands for that controller, and posts the result.
     */
    public final void refresh(PlayerConfig previous) {
        // Active sessions first (SwitchComparator kind 4); the sort is stable, so the first active one leads
        List<MediaController> ordered = new ArrayList<>(this.controllers);
        Collections.sort(ordered, new SwitchComparator(4, this));
        MediaController chosen = ordered.isEmpty() ? null : ordered.get(0);
        PlayerConfig config;
        if (chosen == null) {
            config = null;
        } else if (previous != null && previous.mediaController == chosen) {
            config = previous;
        } else {
            config = new PlayerConfig(chosen, this.controllers.indexOf(chosen), previous != null ? previous.tapHandler : null);
        }
        this.primary = config;
        post(config);
    }

    /** Hands {@code config} to the callback, or keeps it until one is set. */
    public final void post(PlayerConfig config) {
        NotificationCallbacks target = this.callback;
        if (target != null) {
            target.post(config);
            return;
        }
        this.pendingInput = config;
        this.pending = true;
    }

    /** The session to show now ({@link #primary}), as the home screen reads it; null when none. */
    public final PlayerConfig getSession() {
        return this.primary;
    }
}
