package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * The mask shape of a shaped drawable at its bounds: {@link #updateBounds} scales the shape (given in
 * a square of {@link PathThreadLocalHolder#MASK_SIZE} units) onto the new bounds into {@link #path}
 * and drops the transparent region worked out for the old bounds.
 */
public final class MaskPath {
    public final Path shape;
    public final Path path = new Path();
    public final Region region = new Region();
    private final Matrix matrix = new Matrix();

    public MaskPath(Path shape) {
        this.shape = shape;
    }

    public void updateBounds(Rect bounds) {
        matrix.setScale(bounds.width() / PathThreadLocalHolder.MASK_SIZE, bounds.height() / PathThreadLocalHolder.MASK_SIZE);
        matrix.postTranslate(bounds.left, bounds.top);
        shape.transform(matrix, path);
        region.setEmpty();
    }
}
