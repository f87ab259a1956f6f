package app.launcher

/** The colors of a tinted icon: [foreground] tints the glyph (0 keeps its own colors), [background] fills behind it. */
class TintColors(@JvmField val foreground: Int, @JvmField val background: Int)
