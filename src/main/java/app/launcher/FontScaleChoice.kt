package app.launcher

/**
 * The font scale dialog's request: the offered [options] and the [selected] scale. The dialog answers
 * with the chosen option's scale.
 */
class FontScaleChoice(
    @JvmField val options: List<FontScaleOption>,
    @JvmField val selected: Float,
) {
    /** Index of the option that is selected now, or -1. */
    val selectedIndex: Int
        get() = options.indexOfFirst { it.scale == selected }

    /** The answer for the option at [index]. */
    fun resultFor(index: Int): Float = options[index].scale
}
