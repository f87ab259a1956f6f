package app.launcher;

import android.media.MediaPlayer;

/** Turns on looping once the media player is prepared. */
public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    @Override public final void onPrepared(MediaPlayer player) { player.setLooping(true); }
}
