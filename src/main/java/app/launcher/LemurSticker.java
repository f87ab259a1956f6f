package app.launcher;

/**
 * The outline ("Lemur") style of the Anycons icon packs: the icon's lines in the wallpaper's color, with or
 * without a faint fill layer under them ({@link #fillStyle}), in a thin or a thick weight ({@link #weight}).
 */
public final class LemurSticker extends BitmapSource {
    public final LemurFill fillStyle;
    public final LemurStroke weight;

    public LemurSticker(LemurFill fillStyle, LemurStroke weight) {
        super(false);
        this.fillStyle = fillStyle;
        this.weight = weight;
    }

    /** A copy with the parts that {@code mask} doesn't mark (bit 0 the fill, bit 1 the weight) replaced. */
    public static LemurSticker copy$default(LemurSticker sticker, LemurFill fillStyle, LemurStroke weight, int mask) {
        LemurFill newFill = (mask & 1) != 0 ? sticker.fillStyle : fillStyle;
        LemurStroke newWeight = (mask & 2) != 0 ? sticker.weight : weight;
        return new LemurSticker(newFill, newWeight);
    }

    @Override
    public final String getName() {
        return "outline." + this.fillStyle.serialName + "." + this.weight.serialName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LemurSticker)) {
            return false;
        }
        LemurSticker other = (LemurSticker) obj;
        return this.fillStyle == other.fillStyle && this.weight == other.weight;
    }

    @Override
    public final int hashCode() {
        return this.weight.hashCode() + (this.fillStyle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Outline(fillStyle=" + this.fillStyle + ", weight=" + this.weight + ")";
    }
}
