package app.launcher;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

/**
 * What a media-player card ({@link LauncherPlayer}) is made for: the session's controller, the card's
 * rank among the active sessions, and the notification source that handles taps on it.
 */
public final class PlayerConfig {
    public final MediaController mediaController;
    public final int rank;
    public final NotificationSource tapHandler;

    public PlayerConfig(MediaController mediaController, int rank, NotificationSource tapHandler) {
        this.mediaController = mediaController;
        this.rank = rank;
        this.tapHandler = tapHandler;
    }

    /** The session this player controls (HomeViewState tells its players apart by it). */
    public final MediaSession.Token getSessionId() {
        return this.mediaController.getSessionToken();
    }

    /** The session's playback state now. */
    public final PlaybackState getPlaybackState() {
        return this.mediaController.getPlaybackState();
    }
}
