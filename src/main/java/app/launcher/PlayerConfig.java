package app.launcher;

import android.media.session.MediaController;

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
}
