package app.launcher

/** The watercolor style's own colours ("custom" variant), built around the theme colour's hue. */
object WatercolorPalette {
    /**
     * The paper (a warm near-white), the pigment wash (a saturated mid tone of [hct]'s hue) and the glyph
     * (a deep tone of the same hue); a neutral [hct] keeps its own low chroma.
     */
    @JvmStatic
    fun create(hct: Oklch): TintHolder = BackgroundPainter.createPalette(
        hct,
        Tone(0.98, 0.01),
        Tone(0.75, 0.15),
        Tone(0.35, 0.12),
    )
}
