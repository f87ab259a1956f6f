package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Follows one media session for the notification listener's {@link SessionState2}: a change of its
 * playback state may change which session the player shows, and a session that ends is dropped from
 * the followed packages and controllers; either way the shown player is picked again.
 */
public final class ControllerCallback extends MediaController.Callback {
    public final SessionState2 session;
    public final MediaController controller;

    public ControllerCallback(SessionState2 session, MediaController controller) {
        this.session = session;
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        this.session.refresh(this.session.primary);
    }

    @Override
    public final void onSessionDestroyed() {
        this.controller.unregisterCallback(this);
        java.util.ArrayList<MediaController> controllers = new java.util.ArrayList<>(this.session.controllers);
        controllers.remove(this.controller);
        this.session.controllers = controllers;
        java.util.ArrayList<String> packages = new java.util.ArrayList<>(this.session.packages);
        packages.remove(this.controller.getPackageName());
        this.session.packages = packages;
        this.session.refresh(this.session.primary);
    }
}
