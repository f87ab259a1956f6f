package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * The mask shape of a masked icon drawable, given in a square of {@link PathThreadLocalHolder#MASK_SIZE}
 * units (a plain square when there is none), fitted to the drawable's bounds: {@link #path} scaled to
 * the bounds' size (drawn after translating to their corner), {@link #fillPath} also placed at the
 * bounds, and {@link #region}, the transparent region outside it, worked out when first asked.
 */
public final class IconMask {
    public final Path basePath;
    public final Path path = new Path();
    public final Path fillPath = new Path();
    public final Region region = new Region();
    private final Matrix matrix = new Matrix();

    public IconMask(Path basePath) {
        if (basePath == null) {
            basePath = new Path();
            basePath.addRect(0.0f, 0.0f, PathThreadLocalHolder.MASK_SIZE, PathThreadLocalHolder.MASK_SIZE, Path.Direction.CW);
        }
        this.basePath = basePath;
    }

    public final void setBounds(Rect bounds) {
        this.matrix.setScale(bounds.width() / PathThreadLocalHolder.MASK_SIZE, bounds.height() / PathThreadLocalHolder.MASK_SIZE);
        this.basePath.transform(this.matrix, this.path);
        this.matrix.postTranslate(bounds.left, bounds.top);
        this.basePath.transform(this.matrix, this.fillPath);
        this.region.setEmpty();
    }
}
