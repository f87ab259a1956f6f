package app.launcher;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;

/**
 * Spans that draw their text in a given {@link Typeface}: Android 9's {@link TypefaceSpan} where the
 * platform has it, else a span that sets the typeface on the paint itself.
 */
public final class TypefaceSpans {

    private TypefaceSpans() {
    }

    public static Object create(Typeface typeface) {
        if (PermissionFlags.purchasedOnly) {
            return new TypefaceSpan(typeface);
        }
        return new LegacyTypefaceSpan(typeface);
    }

    /** The span for releases before Android 9: keeps the fake bold and skew the typeface lacks. */
    static final class LegacyTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        LegacyTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            Typeface old = paint.getTypeface();
            int oldStyle = old != null ? old.getStyle() : 0;
            int missing = oldStyle & ~this.typeface.getStyle();
            if ((missing & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((missing & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(this.typeface);
        }
    }
}
