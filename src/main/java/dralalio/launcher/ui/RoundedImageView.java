package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.launcher.CircleOutlineProvider;

/** Image view clipped to a centered circle that fits its content area. */
public class RoundedImageView extends ImageView {
    // Size of the area inside the padding, which the outline circle fits
    public int outlineWidth;
    public int outlineHeight;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new CircleOutlineProvider(this));
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.outlineWidth = Math.max(0, w - getPaddingLeft() - getPaddingRight());
        this.outlineHeight = Math.max(0, h - getPaddingTop() - getPaddingBottom());
        invalidateOutline();
    }
}
