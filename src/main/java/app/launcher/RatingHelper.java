package app.launcher;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Loads a rating bar's progress drawable and turns its bitmap layers into tiles repeated along the bar,
 * one tile a star; {@link #bitmap} keeps a tile so the bar can measure itself by the star's width.
 */
public final class RatingHelper {
    private static final int[] ATTRS = {android.R.attr.progressDrawable};

    public final ProgressBar view;
    public Bitmap bitmap;

    public RatingHelper(ProgressBar view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                view.setProgressDrawable(tileify(drawable, false));
            }
        } finally {
            a.recycle();
        }
    }

    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            Drawable[] tiled = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                tiled[i] = tileify(layers.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            for (int i = 0; i < count; i++) {
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap tile = ((BitmapDrawable) drawable).getBitmap();
            if (this.bitmap == null) {
                this.bitmap = tile;
            }
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[] {5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            shape.getPaint().setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shape.getPaint().setColorFilter(drawable.getColorFilter());
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        return drawable;
    }
}
