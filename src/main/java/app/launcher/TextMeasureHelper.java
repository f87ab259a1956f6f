package app.launcher;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures the width of a drawable's text with its paint and keeps the result until the text's
 * font changes: its {@link #fontCallback} marks the width stale when a font loads and tells the
 * delegate (held weakly) to lay out again.
 */
public final class TextMeasureHelper {
    public final TextPaint textPaint = new TextPaint(1);
    public final TypefaceCallback fontCallback = new TypefaceCallback(1, this);
    public WeakReference delegateRef;
    public float textWidth;
    public boolean widthDirty = true;

    public TextMeasureHelper(TextSizeDelegate delegate) {
        this.delegateRef = new WeakReference(delegate);
    }

    /** The width of text drawn with this helper's paint, measured again only when stale. */
    public final float getTextWidth(CharSequence text) {
        if (!this.widthDirty) {
            return this.textWidth;
        }
        this.textWidth = text == null ? 0.0f : this.textPaint.measureText(text, 0, text.length());
        this.widthDirty = false;
        return this.textWidth;
    }
}
