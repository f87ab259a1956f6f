package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The draggable handle of the app list's scrollbar; it fades in and out as the scrollbar shows and hides.
 */
public class ScrollbarHandle extends View {
    /** Flags shared by the scrollbar handles. */
    public static int flags;

    public ScrollbarHandle(Context context) {
        super(context);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the handle's label (the theme's handle colour); the bubble itself is tinted with the accent. */
    public int color;
    /** Draws the label of the section the handle is over. */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The section the handle is over while the scrollbar is dragged; null when it rests. */
    public app.launcher.ScrollbarSection currentSection;

    /** Shows {@code section}'s label on the handle (none for null). */
    public void setCurrentSection(app.launcher.ScrollbarSection section) {
        this.currentSection = section;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.paint.setTextSize(Math.min(w, h) * 0.5f);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        app.launcher.ScrollbarSection section = this.currentSection;
        if (section != null && section.key != null) {
            float baseline = getHeight() / 2f - (this.paint.descent() + this.paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(section.key), getWidth() / 2f, baseline, this.paint);
        }
    }
}
