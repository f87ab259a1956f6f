package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** One entry of a rotating banner: a label and the drawable shown beside it. */
class BannerItem(val label: CharSequence, private val iconRes: Int) {
    fun loadIcon(context: Context): Drawable? = context.getDrawable(iconRes)
}
