package app.launcher;

import android.media.SoundPool;

/** A sound loaded into a {@link SoundPool}: the pool and the id it gave the sound, for {@link PlaySoundContinuation} to play. */
public final class SoundEffect {
    public final SoundPool soundPool;
    public final int soundId;

    public SoundEffect(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    /** The coin leaves the finger (FabRotationAnimator): its ring, soft. */
    public final void onSpinStarted() {
        this.soundPool.play(this.soundId, 0.4f, 0.4f, 0, 0, 1.0f);
    }

    /** The coin lands (FabRotationAnimator): its ring, full and a little higher. */
    public final void onSpinFinished() {
        this.soundPool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.25f);
    }
}
