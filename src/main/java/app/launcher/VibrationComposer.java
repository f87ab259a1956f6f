package app.launcher;

import android.os.VibrationEffect;

/** Builds a vibration out of primitives (API 30+), kept apart from the callers that check the version. */
public final class VibrationComposer {
    private VibrationComposer() {
    }

    public static VibrationEffect.Composition createComposition() {
        return VibrationEffect.startComposition();
    }

    /** Adds the vibration primitive {@code primitiveId} (one of VibrationEffect.Composition.PRIMITIVE_*). */
    public static VibrationEffect.Composition addDuration(VibrationEffect.Composition composition, int primitiveId) {
        return composition.addPrimitive(primitiveId);
    }

    public static VibrationEffect build(VibrationEffect.Composition composition) {
        return composition.compose();
    }
}
