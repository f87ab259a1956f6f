package app.launcher;

/**
 * The marble icon style's variants: the white marble that the pack list offers by default, and the solid,
 * skeleton and coloured fills that the icon loader paints. The serial name is the variant's part of the
 * serialized pack name ("marble." + serialName, see ShapeSerializer).
 */
public enum MarbleVariant {
    WHITE("white"),
    SOLID("solid"),
    SKELE("skele"),
    COLOUR("colour");

    public final String serialName;

    MarbleVariant(String serialName) {
        this.serialName = serialName;
    }
}
