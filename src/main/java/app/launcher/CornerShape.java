package app.launcher;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * How one corner of a shape is drawn: material's {@link CornerTreatment} with the corner path
 * written by {@link #addToPath}, which is handed the interpolation and the corner's size for a
 * right-angled corner.
 */
public abstract class CornerShape extends CornerTreatment {
    public final int kind;

    protected CornerShape(int kind) {
        this.kind = kind;
    }

    public abstract void addToPath(float interpolation, float radius, ShapePath path);

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        addToPath(interpolation, radius, shapePath);
    }
}
