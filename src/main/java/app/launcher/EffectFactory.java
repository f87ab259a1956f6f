package app.launcher;

import android.os.VibrationEffect;

/** Makes plain vibration effects (API 26+), kept apart from the callers that check the version. */
public final class EffectFactory {
    private EffectFactory() {
    }

    /** A single vibration of {@code durationMs} milliseconds at the device's default strength. */
    public static VibrationEffect createOneShot(int durationMs) {
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
