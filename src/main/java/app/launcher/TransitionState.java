/*
 * Holds twelve public transform and tint slots as plain objects: translation and scale default to
 * rounded corner treatments, rotation and opacity to fixed sizes, and the four tints to edge
 * treatments. A state is built fresh in mode 1, built from a StateCopy, or left empty. copy
 * produces a StateCopy snapshot, while reset and setRotation overwrite slots in place.
 */
package app.launcher;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class TransitionState {
    /**
     * The slots are typed Object and public, so callers may read or replace them directly; outside
     * mode 1 they start as null.
     */
    public Object opacity;
    public Object rotationX;
    public Object rotationY;
    public Object rotationZ;
    public Object scale;
    public Object tintA;
    public Object tintB;
    public Object tintG;
    public Object tintR;
    public Object translationX;
    public Object translationY;
    public Object translationZ;

    public TransitionState(StateCopy stateCopy) {
        this.translationX = new RoundedCornerTreatment();
        this.translationY = new RoundedCornerTreatment();
        this.translationZ = new RoundedCornerTreatment();
        this.scale = new RoundedCornerTreatment();
        this.rotationX = new FixedCornerSize(0.0f);
        this.rotationY = new FixedCornerSize(0.0f);
        this.rotationZ = new FixedCornerSize(0.0f);
        this.opacity = new FixedCornerSize(0.0f);
        this.tintR = new EdgeTreatment();
        this.tintG = new EdgeTreatment();
        this.tintB = new EdgeTreatment();
        this.tintA = new EdgeTreatment();
        // The defaults just created are replaced by the copy's references, so the new state shares
        // these slot objects with stateCopy.
        this.translationX = stateCopy.translationX;
        this.translationY = stateCopy.translationY;
        this.translationZ = stateCopy.translationZ;
        this.scale = stateCopy.scale;
        this.rotationX = stateCopy.rotationX;
        this.rotationY = stateCopy.rotationY;
        this.rotationZ = stateCopy.rotationZ;
        this.opacity = stateCopy.opacity;
        this.tintR = stateCopy.tintR;
        this.tintG = stateCopy.tintG;
        this.tintB = stateCopy.tintB;
        this.tintA = stateCopy.tintA;
    }

    public TransitionState(int i) {
        // Only mode 1 initialises the default values
        if (i != 1) {
            // Any other mode leaves every field null, so callers must fill the fields before use.
            return;
        }
        this.translationX = new RoundedCornerTreatment();
        this.translationY = new RoundedCornerTreatment();
        this.translationZ = new RoundedCornerTreatment();
        this.scale = new RoundedCornerTreatment();
        this.rotationX = new FixedCornerSize(0.0f);
        this.rotationY = new FixedCornerSize(0.0f);
        this.rotationZ = new FixedCornerSize(0.0f);
        this.opacity = new FixedCornerSize(0.0f);
        this.tintR = new EdgeTreatment();
        this.tintG = new EdgeTreatment();
        this.tintB = new EdgeTreatment();
        this.tintA = new EdgeTreatment();
    }

    public static void release(CornerTreatment animatable2) {
        if (animatable2 instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) animatable2).getClass();
        } else if (animatable2 instanceof Disposable) {
            ((Disposable) animatable2).getClass();
        }
    }

    public final StateCopy copy() {
        // Pairing this with the StateCopy constructor lets one state be duplicated from another.
        return new StateCopy(this);
    }

    public final void reset(float f) {
        // One instance is shared by all four translation and scale fields, so changing it through
        // one field changes it for all four.
        CornerTreatment vectorAnimatable = new RoundedCornerTreatment();
        this.translationX = vectorAnimatable;
        TransitionState.release(vectorAnimatable);
        this.translationY = vectorAnimatable;
        TransitionState.release(vectorAnimatable);
        this.translationZ = vectorAnimatable;
        TransitionState.release(vectorAnimatable);
        this.scale = vectorAnimatable;
        TransitionState.release(vectorAnimatable);
        // Rotation and opacity then get fixed sizes of f; for example, reset(0f) restores the
        // mode-1 defaults for those four slots.
        setRotation(f);
    }

    public final void setRotation(float f) {
        // Opacity is set along with the three rotations, and each field gets its own
        // FixedCornerSize holding f.
        this.rotationX = new FixedCornerSize(f);
        this.rotationY = new FixedCornerSize(f);
        this.rotationZ = new FixedCornerSize(f);
        this.opacity = new FixedCornerSize(f);
    }
}
