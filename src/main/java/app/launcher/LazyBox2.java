package app.launcher;

/**
 * A built-in option of the font chooser, by its font type: 0 the system font, 1 the custom font,
 * 2 the default font, 3 the Niagara Pro font. Options with the same type are the same option.
 */
public class LazyBox2 implements TileGroup {
    public final int fontType;

    public LazyBox2(int fontType) {
        this.fontType = fontType;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((LazyBox2) other).fontType == this.fontType;
    }

    @Override
    public int hashCode() {
        return this.fontType;
    }

    @Override
    public String toString() {
        return "FontOption(type=" + this.fontType + ")";
    }
}
