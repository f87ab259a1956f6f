package app.launcher

/**
 * The Material You colours of an Anycons style (the watercolor style's "material" variant): a light paper,
 * a pigment and a dark glyph tone of the theme's primary colour, as [painter] reads it from the palette
 * ([BackgroundPainter.hct]).
 */
class OverlayLoader(val painter: BackgroundPainter) : TintSource<TintHolder> {
    private val tint by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BackgroundPainter.createPalette(
            painter.hct,
            Tone(0.96, 0.03),
            Tone(0.7, 0.12),
            Tone(0.3, 0.1),
        )
    }

    override suspend fun awaitTint(): TintHolder = tint
}
