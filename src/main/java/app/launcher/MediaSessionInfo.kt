package app.launcher

import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState

/** An active media session the home screen's player may show: its controller, the session it controls and its playback state. */
class MediaSessionInfo(@JvmField val controller: MediaController) {
    val sessionId: MediaSession.Token
        get() = controller.sessionToken

    val playbackState: PlaybackState?
        get() = controller.playbackState
}
