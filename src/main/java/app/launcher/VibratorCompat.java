package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Vibrator calls of newer API levels kept apart from the callers that check the version. */
public final class VibratorCompat {
    private VibratorCompat() {
    }

    public static void vibrate(Vibrator vibrator, VibrationEffect effect) {
        vibrator.vibrate(effect);
    }

    /** For each vibration primitive id, whether this vibrator can play it (API 30+). */
    public static boolean[] checkEffectsSupported(Vibrator vibrator, int[] primitiveIds) {
        return vibrator.arePrimitivesSupported(primitiveIds);
    }
}
