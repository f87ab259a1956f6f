package app.launcher

import android.graphics.drawable.Drawable

class ContextDrawableLoader(val loader: TileView, val contextHolder: ViewHolder): DrawableSource {
    override suspend fun loadDrawable(): Drawable {
        val context = contextHolder.context
        val icon = loader.createView(context)
        loader.icon = icon
        return icon
    }

}
