package app.launcher;

/** The scales that make a custom font's letters as tall as the default font's: for all letters and for capitals. */
public final class CustomTypefaceInfo {
    public final float fontScale;
    public final float uppercaseFontScale;

    public CustomTypefaceInfo(float fontScale, float uppercaseFontScale) {
        this.fontScale = fontScale;
        this.uppercaseFontScale = uppercaseFontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomTypefaceInfo)) return false;
        CustomTypefaceInfo info = (CustomTypefaceInfo) other;
        return Float.compare(fontScale, info.fontScale) == 0 && Float.compare(uppercaseFontScale, info.uppercaseFontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(fontScale) * 31 + Float.floatToIntBits(uppercaseFontScale);
    }

    @Override
    public final String toString() {
        return "CustomTypefaceInfo(fontScale=" + fontScale + ", uppercaseFontScale=" + uppercaseFontScale + ")";
    }
}
