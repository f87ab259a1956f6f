package app.launcher;

/**
 * The Anycons icon styles by the first part of their serialized form ("~nld.<style>..."), in the order
 * ShapeSerializer reads them.
 */
public enum MarbleKind {
    MATERIAL("material"),
    OUTLINE("outline"),
    WATERCOLOR("watercolor"),
    MARBLE("marble"),
    AXOLOTL("axolotl"),
    TEXTURE("texture"),
    FILLED("filled"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    public final String serialName;

    MarbleKind(String serialName) {
        this.serialName = serialName;
    }
}
