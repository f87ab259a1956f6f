/*
 * Forwards media controller callbacks to the owning LauncherPlayer, updating its stored
 * description and artwork before notifying it.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaSessionCallback extends MediaController.Callback {
    public final LauncherPlayer owner;

    public MediaSessionCallback(LauncherPlayer launcherPlayer) {
        this.owner = launcherPlayer;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        // A null state is dropped, so the player keeps its previous playback state.
        if (playbackState != null) {
            this.owner.updatePlaybackState(playbackState, true);
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        // The argument is ignored and the metadata is read again from the controller. When it is
        // missing, both the description and the artwork are cleared.
        MediaMetadata metadata = this.owner.mediaController.getMetadata();
        this.owner.mediaDescription = metadata == null ? null : metadata.getDescription();
        LauncherPlayer launcherPlayer = this.owner;
        MediaDescription desc = launcherPlayer.mediaDescription;
        BitmapDrawable artwork = null;
        Bitmap bitmap = desc == null ? null : desc.getIconBitmap();
        if (bitmap != null) {
            artwork = new BitmapDrawable(launcherPlayer.context.getResources(), bitmap);
        }
        launcherPlayer.artwork = artwork;
        // When there is no embedded bitmap but an artwork URI exists, the theme is refreshed.
        if (this.owner.artwork == null && this.owner.hasArtworkUri()) {
            this.owner.refreshTheme();
        }
        this.owner.notifyChanged(false);
    }
}
