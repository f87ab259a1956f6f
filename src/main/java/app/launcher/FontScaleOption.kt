package app.launcher

/** A size the launcher's main font can be scaled to; [label] is shown in the choice dialog. */
class FontScaleOption(
    @JvmField val scale: Float,
    @JvmField val label: String,
) {
    override fun toString(): String = label

    companion object {
        /** The offered sizes, smallest first; 1.0 is the default. */
        @JvmField
        val options: List<FontScaleOption> = listOf(0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f).map {
            FontScaleOption(it, "${Math.round(it * 100)}%")
        }
    }
}
