package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

class IconLoadTask(
    private val context: Context,
    private val iconName: String?,
    private val iconLoader: ServiceLocator
) {

    suspend fun load() : Drawable {

        val drawable = if (iconName == null) {
            iconLoader.loadDotsIcon(R.drawable.ic_block_white, context)
        } else {
            iconLoader.loadPackDrawable(context, iconName)
        }

        return drawable
    }

}
