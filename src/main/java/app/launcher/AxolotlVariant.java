package app.launcher;

/**
 * The axolotl sticker icon style's variants, in the order its renderer picks them (BackgroundPainter): a plain
 * solid sticker, the coral and the opal gradient textures, and a sticker in the theme's own colours (the one the
 * pack list offers by default). The serial name is the variant's part of the serialized pack name
 * ("axolotl." + serialName, see ShapeSerializer).
 */
public enum AxolotlVariant {
    SOLID("solid"),
    CORAL("coral"),
    OPAL("opal"),
    APP_COLORS("app_colors");

    public final String serialName;

    AxolotlVariant(String serialName) {
        this.serialName = serialName;
    }
}
