package app.launcher

import android.graphics.drawable.Drawable

/**
 * The style (shape, size) the launcher draws its icons in, as ServiceLocator's previews use it. The first
 * commit calls it IconStyle there, a name its other files give to an unrelated set of constants (W11..W17).
 */
interface IconPreviewStyle {
    /** [icon] drawn as the launcher shows icons; with [shaped] false it is only sized, not given the shape. */
    fun createPreview(icon: Drawable, shaped: Boolean = true): Drawable
}
