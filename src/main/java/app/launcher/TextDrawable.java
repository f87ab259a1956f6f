/*
 * Draws a string on top of the background that PathShapeDrawable paints. The constructor sets up
 * the text paint and the displayed string. onBoundsChange sizes the text from the bounds width and
 * works out the baseline, which draw then uses. textX and textY stay 0 until a bounds change, so
 * text drawn before bounds are set sits at the origin. setTint recolours only the text.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class TextDrawable extends PathShapeDrawable {
    public static final TextDrawableCompanion Companion = new TextDrawableCompanion();
    public final Paint paint2;
    public final String displayText;
    public float textY;
    public final float sizeRatio;
    public final String text;
    public float textX;
    public final boolean scaleWhenSingle;

    public TextDrawable(String str, ColorPair colorPair, Typeface typeface, boolean z, float f, boolean z2) {
        super(colorPair.backgroundColor);
        this.text = str;
        this.sizeRatio = f;
        this.scaleWhenSingle = z2;
        Paint paint = new Paint();
        paint.setColor(colorPair.foregroundColor);
        paint.setAntiAlias(true);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        this.paint2 = paint;
        // Appends U+FE0F, the Unicode variation selector that requests emoji presentation; only
        // the drawn string carries it, while sizing and bounds use the bare text.
        this.displayText = z ? kotlin.jvm.internal.Intrinsics.stringPlus(this.text, "\ufe0f") : this.text;
        // An empty string throws IllegalArgumentException, though only after the paint has been
        // built.
        if (!(this.text.length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public TextDrawable(String str, ColorPair colorPair, boolean z, int i) {
        // Bit 8 of i forces the emoji suffix off, and bit 16 sets the size ratio to about two
        // thirds; without bit 16 the ratio is 0, giving zero-size text.
        this(str, colorPair, null, (i & 8) != 0 ? false : z, (i & 16) != 0 ? 0.6666667f : 0.0f, false);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawText(this.displayText, this.textX, this.textY, this.paint2);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        float width = ((float) rect.width()) * this.sizeRatio;
        Paint paint = this.paint2;
        String str = this.text;
        boolean z = true;
        // Counts the text as one character when it is a single char or one surrogate pair, that
        // is, a single code point outside the Basic Multilingual Plane.
        if (!(str.length() == 1 || (str.length() == 2 && Character.isSurrogatePair(str.charAt(0), str.charAt(1))))) {
            z = false;
        }
        float textSize = width;
        if (!z && this.scaleWhenSingle) {
            textSize = 0.66f * width;
        }
        paint.setTextSize(textSize);
        float measureText = paint.measureText(str);
        // Scales the size down proportionally to fit; e.g. target width 100 and measured 125
        // multiplies the text size by 0.8.
        if (measureText > width) {
            paint.setTextSize(width / measureText * paint.getTextSize());
            measureText = width;
        }
        Rect rect2 = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect2);
        this.textX = this.centerX - (measureText / 2.0f);
        // Setting the baseline to centerY + height/2 - bottom puts the middle of the glyph bounds
        // exactly on centerY, whatever the glyph's ascent and descent.
        this.textY = (this.centerY + (rect2.height() / 2.0f)) - ((float) rect2.bottom);
    }

    @Override
    public final void setTint(int i) {
        Paint paint = this.paint2;
        paint.setColor(i);
        invalidateSelf();
    }
}
