package app.launcher

/** One tone of a generated palette: its Oklch lightness and chroma, the hue coming from the theme color. */
data class Tone(val lightness: Double, val chroma: Double)
