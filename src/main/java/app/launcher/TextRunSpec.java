/*
 * Holds the layout and style values for one run of text as mutable public fields. hashCode mixes
 * only the label, font name, size, width, height, letter spacing and gravity. The other fields do
 * not affect it.
 */
package app.launcher;

import android.graphics.PointF;

public final class TextRunSpec {
    public String label;
    public String fontName;
    public float textSize;
    public int width;
    public int height;
    public float letterSpacing;
    public float lineSpacing;
    public int gravity;
    public int maxLines;
    public float alpha;
    public boolean bold;
    public PointF startPoint;
    public PointF endPoint;

    public TextRunSpec(String label, String fontName, float textSize, int width,
            int height, float letterSpacing, float lineSpacing,
            int gravity, int maxLines, float alpha, boolean bold, PointF startPoint,
            PointF endPoint) {
        this.label = label;
        this.fontName = fontName;
        this.textSize = textSize;
        this.width = width;
        this.height = height;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.gravity = gravity;
        this.maxLines = maxLines;
        this.alpha = alpha;
        this.bold = bold;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public final int hashCode() {
        // label must be non-null here, and changing any hashed field after the spec is stored in a
        // hash collection changes its hash.
        int result = label.hashCode() * 31;
        // textSize is added to the combined hash and the sum is cast to int, which drops
        // fractions. For a small positive combined hash, sizes 12.0 and 12.7 give the same value.
        result = (int) (HashUtil.hashCombine(this.fontName, result, 31) + this.textSize) * 31;
        result = (HashHelper.hashInt(width) + result) * 31 + height;
        long l = Float.floatToRawIntBits(this.letterSpacing);
        // For a non-negative letterSpacing the upper half is zero and this term equals the raw
        // float bits. For a negative one it is their bitwise complement, because widening the int
        // sign-extends.
        result = (31 * result) + (int) (l ^ (l >>> 32));
        return (result * 31) + gravity;
    }
}
