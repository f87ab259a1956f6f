package app.launcher

/** What an Anycons renderer draws with: the glyphs' stroke [style] and where its colors come from ([tint]). */
data class StyleSpec(val style: IconStyle, val tint: TintSource<*>)
