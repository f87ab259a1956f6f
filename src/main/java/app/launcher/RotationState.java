package app.launcher;

import android.graphics.Matrix;

/**
 * The rotation a {@link PlayIcon} is drawn with (degrees around its centre; 0 draws it upright) and the
 * matrix made for it, which is dropped ({@code cache = null}) when the rotation or the bounds change.
 */
public final class RotationState {
    public float rotation;
    public Matrix cache;
}
