package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Path;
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

    // Rounded-rectangle outline of the content area, which RoundedOutlineProvider draws
    public float cornerRadius;
    public int contentLeft;
    public int contentWidth;
    public int contentHeight;
    public final Path outlinePath = new Path();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.contentLeft = getPaddingLeft();
        this.contentWidth = this.outlineWidth;
        this.contentHeight = this.outlineHeight;
        this.cornerRadius = Math.min(this.contentWidth, this.contentHeight) / 2f;
        this.outlinePath.reset();
        this.outlinePath.addRoundRect(this.contentLeft, getPaddingTop(), this.contentLeft + this.contentWidth,
                getPaddingTop() + this.contentHeight, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    // A round rectangle can stand in for the path only when the content area is not empty
    public static boolean shouldClipToRoundRect(RoundedImageView view) {
        return view.contentWidth > 0 && view.contentHeight > 0;
    }
}
