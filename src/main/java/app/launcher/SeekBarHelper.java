package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import dralalio.launcher.R;

/**
 * Loads a seek bar's thumb and tick mark from its attributes and draws the tick mark at every step of the
 * bar; {@link #drawable} is the tick mark, which the bar keeps in step with its drawable state.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.TintableSeekBar, defStyleAttr, 0);
        try {
            Drawable thumb = a.getDrawable(R.styleable.TintableSeekBar_android_thumb);
            if (thumb != null) {
                view.setThumb(thumb);
            }
            setTickMark(a.getDrawable(R.styleable.TintableSeekBar_tickMark));
            ColorStateList tint = a.getColorStateList(R.styleable.TintableSeekBar_tickMarkTint);
            if (tint != null && this.drawable != null) {
                this.drawable.setTintList(tint);
            }
        } finally {
            a.recycle();
        }
        view.invalidate();
    }

    public void setTickMark(Drawable tickMark) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(view);
            tickMark.setLayoutDirection(view.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(view.getDrawableState());
            }
        }
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        Drawable tickMark = this.drawable;
        if (tickMark == null) {
            return;
        }
        int count = view.getMax() - view.getMin();
        if (count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
