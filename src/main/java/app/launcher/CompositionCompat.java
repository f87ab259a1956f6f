package app.launcher;

import android.os.VibrationEffect;

public abstract class CompositionCompat {
    // Adds a haptic primitive (VibrationEffect.Composition.PRIMITIVE_*) to a composition.
    public static void addPrimitive(VibrationEffect.Composition composition, int primitiveId, float scale, int delayMs) {
        composition.addPrimitive(primitiveId, scale, delayMs);
    }

    // Stands in for PRIMITIVE_THUD (2) where the device lacks it: a click at the same scale.
    public static void addFallbackPrimitive(VibrationEffect.Composition composition, float scale, int delayMs) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale, delayMs);
    }
}
