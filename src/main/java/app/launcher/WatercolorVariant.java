package app.launcher;

/** The watercolor icon style's variants: Material You colours, or colours of the user's own. */
public enum WatercolorVariant {
    MATERIAL("material"),
    CUSTOM("custom");

    public final String serialName;

    WatercolorVariant(String serialName) {
        this.serialName = serialName;
    }
}
