package app.launcher;

import android.os.VibrationEffect;

/** VibrationEffect composition calls (API 30+) kept apart from the callers that check the version. */
public final class VibrationCompat {
    private VibrationCompat() {
    }

    public static VibrationEffect.Composition startComposition() {
        return VibrationEffect.startComposition();
    }

    public static VibrationEffect compile(VibrationEffect.Composition composition) {
        return composition.compose();
    }
}
