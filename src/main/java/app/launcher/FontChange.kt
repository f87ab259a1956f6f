package app.launcher

import java.io.File

/** A font picked in the font chooser, as [loadFont] applies it: a built-in font type or an imported font file. */
sealed class FontChange

/** A built-in font picked: FONT_TYPE [fontType] (0 system, 1 custom, 2 default, 3 Niagara Pro). */
class FontTypeChange(@JvmField val fontType: Int) : FontChange()

/** An imported font [file] picked, to become the custom font. */
class FontFileChange(@JvmField val file: File) : FontChange()
