package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The icon of a list sheet's checkable row that has to be loaded (CheckableItem.titleStyle): a loader, a
 * suspending `(Context) -> Drawable` or a plain `(Context) -> Drawable`, or a drawable resource id.
 */
class SheetRowIcon(private val icon: Any) {

    /** Loads the icon for the row of [sheet] in [context] (the icons load from the context alone). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun loadDrawable(sheet: SheetSession, context: Context): Drawable? = when (icon) {
        is Int -> context.getDrawable(icon)
        is kotlin.jvm.functions.Function2<*, *, *> -> (icon as suspend (Context) -> Drawable?)(context)
        is kotlin.jvm.functions.Function1<*, *> -> (icon as (Context) -> Drawable?)(context)
        else -> throw IllegalArgumentException("Not an icon to load: $icon")
    }
}
