/*
 * Reduces a system icon's drawable to a 48x48 bitmap to find its dominant color, returning null
 * when there is no drawable.
 */
package app.launcher

import androidx.core.graphics.drawable.toBitmap

private suspend fun SystemIcon.loadIcon(): Int? {
    return drawable()?.let {
        findDominantColor(colorExtractionDefaults, it.toBitmap(48, 48))
    }
}
