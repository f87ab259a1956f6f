/*
 * Loads one icon drawable, using the icon pack entry for the given name or a tinted built-in icon
 * when no name is given.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

class IconLoadTask2(
    private val context: Context,
    private val iconName: String?,
    private val iconLoader: ServiceLocator
) {

    suspend fun load() : Drawable? {

        val drawable = if (iconName == null) {
            // The cast throws if this call yields null.
            iconLoader.loadTintedIcon(R.drawable.ic_block_white, context) as Drawable
        } else {
            iconLoader.loadIconPackIcon(context, iconName)
        }

        return drawable
    }

}
