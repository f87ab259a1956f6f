package app.launcher;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sound of one event of the arcade game (BounceTile.showOverlay, run on the IO dispatcher): a short
 * tone, high for a paddle, lower for a wall and a long low one for a lost ball, placed between the
 * left and right speaker by {@code pan} (0 left, 1 right, where the ball is) at {@code volume}.
 */
public final class OverlayJob implements Function2<Object, Object, Object> {
    private static final int SAMPLE_RATE = 22050;

    public final BounceTile tile;
    public final BounceMode mode;
    public final float pan;
    public final float volume;

    public OverlayJob(BounceTile tile, BounceMode mode, float pan, float volume, Continuation continuation) {
        this.tile = tile;
        this.mode = mode;
        this.pan = pan;
        this.volume = volume;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        float frequency;
        int durationMs;
        switch (this.mode) {
            case PADDLE_BOUNCE:
                frequency = 880.0f;
                durationMs = 45;
                break;
            case WALL_BOUNCE:
                frequency = 660.0f;
                durationMs = 30;
                break;
            default:
                frequency = 220.0f;
                durationMs = 300;
                break;
        }
        play(frequency, durationMs);
        return Unit.INSTANCE;
    }

    private void play(float frequency, int durationMs) {
        float pan = Math.max(0.0f, Math.min(1.0f, this.pan));
        float left = this.volume * (1.0f - pan);
        float right = this.volume * pan;
        int frames = SAMPLE_RATE * durationMs / 1000;
        short[] samples = new short[frames * 2];
        for (int i = 0; i < frames; i++) {
            // A sine fading out over the tone's length, so that it ends without a click
            double fade = 1.0 - (double) i / frames;
            double value = Math.sin(2.0 * Math.PI * frequency * i / SAMPLE_RATE) * fade * Short.MAX_VALUE * 0.5;
            samples[i * 2] = (short) (value * left);
            samples[i * 2 + 1] = (short) (value * right);
        }
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(samples.length * 2)
                .build();
        try {
            track.write(samples, 0, samples.length);
            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                // no audio output to play on (the device gave none): the game goes on without its sound
                return;
            }
            track.play();
            Thread.sleep(durationMs + 20L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            track.release();
        }
    }
}
