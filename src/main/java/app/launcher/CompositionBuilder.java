/*
 * Builds a VibrationEffect.Composition from requested primitive types, adding each type the device
 * supports, substituting for type 2 when it can, and otherwise recording the failure in supported.
 */
package app.launcher;

import android.os.VibrationEffect;

import java.util.Set;

public final class CompositionBuilder {

    public final VibrationEffect.Composition composition;
    public boolean supported;
    public final Set types;
    
    public CompositionBuilder(VibrationEffect.Composition composition, Set set) {
        this.composition = composition;
        this.types = set;
        // Starts true, and only addEffect changes it, always to false; this class never sets it
        // back, so one unplaceable effect marks the whole composition.
        this.supported = true;
    }

    public final void addEffect(float scale, int type, int delayMs) {
        int i = type;
        if (this.types.contains(i)) {
            CompositionCompat.addPrimitive(this.composition, i, scale, delayMs);
            return;
        }
        // Type 2 is not supported; substitute it when type 1 is available.
        if (type == 2 && this.types.contains(1)) {
            CompositionCompat.addFallbackPrimitive(this.composition, scale, delayMs);
        } else {
            this.supported = false;
        }
    }
}
