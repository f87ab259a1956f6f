package app.launcher

/*
 * The icon pack list (IconPackLoader) names three Anycons styles under other names than the pack-name reader
 * (ShapeSerializer) and the renderer (BackgroundPainter) do: the filled style is the one drawn with the mixed-fill
 * glyphs over a plain tinted tile (InkEffect), the texture style the one over a noise texture (PencilEffect), the
 * gradient style the one without a renderer of its own (OilEffect).
 */
typealias FilledStyle = InkEffect
typealias TextureStyle = PencilEffect
typealias GradientStyle = OilEffect

/** The Anycons style an icon-pack name ("~nld.<style>...") stands for; null for any other name. */
fun String.parseShapeOrNull(): BitmapSource? = ShapeSerializer.parseShapeOrNull(this)
