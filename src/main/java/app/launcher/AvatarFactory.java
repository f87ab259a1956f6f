package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Letter avatars (a contact with no photo): the name's initial ({@link #toAvatarText}) on a circle of the row's
 * colours. {@link AvatarFactoryHolder#Companion} is the one factory.
 */
public class AvatarFactory {

    /** The text an avatar shows for {@code name}: its first letter or digit, upper case; null where it has none. */
    public static String toAvatarText(String name) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < name.length(); ) {
            int codePoint = name.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                return new String(Character.toChars(codePoint)).toUpperCase(java.util.Locale.getDefault());
            }
            i += Character.charCount(codePoint);
        }
        return null;
    }

    /**
     * The avatar of {@code text} in {@code colors} (the text in the foreground colour on a circle of the background
     * colour), {@code size} pixels; {@code textScale} is the text's size to the avatar's (bit 8 of the mask: the
     * default, a half), {@code circle} false draws a square.
     */
    public static Drawable createDefault(AvatarFactory factory, String text, ColorPair colors, float textScale,
            boolean circle, int size, int mask) {
        return factory.create(text, colors, (mask & 8) != 0 || textScale <= 0f ? 0.5f : textScale, circle, size);
    }

    public Drawable create(String text, ColorPair colors, float textScale, boolean circle, int size) {
        return new LetterDrawable(text, colors, textScale, circle, size);
    }

    /** The drawn avatar. */
    static final class LetterDrawable extends Drawable {
        private final String text;
        private final boolean circle;
        private final int size;
        private final float textScale;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint letter = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterDrawable(String text, ColorPair colors, float textScale, boolean circle, int size) {
            this.text = text;
            this.circle = circle;
            this.size = size;
            this.textScale = textScale;
            this.background.setColor(colors.backgroundColor);
            this.letter.setColor(colors.foregroundColor);
            this.letter.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            if (this.circle) {
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.background);
            } else {
                canvas.drawRect(bounds, this.background);
            }
            this.letter.setTextSize(radius * 2f * this.textScale);
            float baseline = bounds.exactCenterY() - (this.letter.descent() + this.letter.ascent()) / 2f;
            canvas.drawText(this.text, bounds.exactCenterX(), baseline, this.letter);
        }

        @Override
        public int getIntrinsicWidth() {
            return this.size;
        }

        @Override
        public int getIntrinsicHeight() {
            return this.size;
        }

        @Override
        public void setAlpha(int alpha) {
            this.background.setAlpha(alpha);
            this.letter.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.letter.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
