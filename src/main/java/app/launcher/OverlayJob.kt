package app.launcher

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The sound of one event of the arcade game (BounceTile.showOverlay; StartGameAction's [GameEventTask]), played on the
 * IO threads: a short tone, a rising one for the game's start, high for a paddle, lower for a wall and a long low one
 * for a lost ball, placed between the left and right speaker by [pan] (0 left, 1 right, where the ball is) at [volume].
 */
class OverlayJob(
    @JvmField val tile: BounceTile,
    @JvmField val mode: BounceMode,
    @JvmField val pan: Float,
    @JvmField val volume: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(IoDispatcher) {
            when (mode) {
                BounceMode.START_GAME -> {
                    play(523.25f, 90)
                    play(783.99f, 150)
                }
                BounceMode.PADDLE_BOUNCE -> play(880.0f, 45)
                BounceMode.WALL_BOUNCE -> play(660.0f, 30)
                BounceMode.BALL_LOST -> play(220.0f, 300)
            }
        }
    }

    private fun play(frequency: Float, durationMs: Int) {
        val pan = pan.coerceIn(0.0f, 1.0f)
        val left = volume * (1.0f - pan)
        val right = volume * pan
        val frames = SAMPLE_RATE * durationMs / 1000
        val samples = ShortArray(frames * 2)
        for (i in 0 until frames) {
            // a sine fading out over the tone's length, so that it ends without a click
            val fade = 1.0 - i.toDouble() / frames
            val value = Math.sin(2.0 * Math.PI * frequency * i / SAMPLE_RATE) * fade * Short.MAX_VALUE * 0.5
            samples[i * 2] = (value * left).toInt().toShort()
            samples[i * 2 + 1] = (value * right).toInt().toShort()
        }
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(SAMPLE_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                    .build()
            )
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(samples.size * 2)
            .build()
        try {
            track.write(samples, 0, samples.size)
            if (track.state != AudioTrack.STATE_INITIALIZED) {
                // no audio output to play on (the device gave none): the game goes on without its sound
                return
            }
            track.play()
            Thread.sleep(durationMs + 20L)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } finally {
            track.release()
        }
    }

    private companion object {
        const val SAMPLE_RATE = 22050
    }
}

/** The sound of an event of the arcade game, as StartGameAction names it: [OverlayJob]. */
typealias GameEventTask = OverlayJob
