package app.launcher;

/**
 * One art style of the Anycons icon packs (hatching, watercolor, marble, ...). Its name is the style's part of
 * the serialized pack name (see ShapeSerializer); an experimental style is not offered as a pack.
 */
public abstract class BitmapSource {
    public final boolean experimental;

    public BitmapSource(boolean experimental) {
        this.experimental = experimental;
    }

    /** The style's serialized name, such as {@code "hatching"}. */
    public abstract String getName();

    /** The style's part of its pack's name ("~nld." + key), as the icon pack list (IconPackLoader) reads it. */
    public final String key() {
        return getName();
    }
}
