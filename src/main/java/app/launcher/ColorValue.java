package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * A colour and the colours that read well on it: {@link #getColor()} gives the colour for text or
 * glyphs drawn over it, {@link #withContrast} moves a colour's lightness until it stands out enough
 * against a background.
 */
public final class ColorValue {
    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    /** White on dark colours, near-black on light ones: the glyph colour for this colour as a fill. */
    public final int getColor() {
        int opaque = this.value | 0xff000000;
        double onWhite = ColorUtils.calculateContrast(0xffffffff, opaque);
        double onBlack = ColorUtils.calculateContrast(0xff000000, opaque);
        return onWhite >= onBlack ? 0xffffffff : 0xde000000;
    }

    /**
     * The colour nearest to {@code color} (same hue and saturation, lightness searched by bisection)
     * whose contrast against {@code background} is at least {@code minContrast}. With
     * {@code awayFromBackground} the lightness moves away from the background's (darker on a light
     * background, lighter on a dark one); else towards the end that gives more contrast from the colour.
     */
    public static int withContrast(int color, int background, boolean awayFromBackground, double minContrast) {
        int opaqueBackground = background | 0xff000000;
        int opaque = color | 0xff000000;
        if (ColorUtils.calculateContrast(opaque, opaqueBackground) >= minContrast) {
            return color;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(opaque, hsl);
        boolean darker;
        if (awayFromBackground) {
            darker = ColorUtils.calculateLuminance(opaqueBackground) > 0.5d;
        } else {
            darker = ColorUtils.calculateContrast(0xff000000, opaqueBackground)
                    > ColorUtils.calculateContrast(0xffffffff, opaqueBackground);
        }
        float near = hsl[2];
        float far = darker ? 0.0f : 1.0f;
        float[] probe = hsl.clone();
        probe[2] = far;
        if (ColorUtils.calculateContrast(ColorUtils.HSLToColor(probe), opaqueBackground) < minContrast) {
            return ColorUtils.HSLToColor(probe);
        }
        // near fails, far passes: bisect for the lightness closest to the colour's own that passes
        for (int i = 0; i < 16; i++) {
            float mid = (near + far) / 2.0f;
            probe[2] = mid;
            if (ColorUtils.calculateContrast(ColorUtils.HSLToColor(probe), opaqueBackground) >= minContrast) {
                far = mid;
            } else {
                near = mid;
            }
        }
        probe[2] = far;
        return ColorUtils.HSLToColor(probe);
    }
}
