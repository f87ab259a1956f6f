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
}
