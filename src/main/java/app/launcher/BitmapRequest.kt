package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * What LoadBitmapLambda renders into a bitmap: a picture that stands for no list item (a widget's preview,
 * WidgetEntry), with the context it loads in and the custom-icon history row set on it, if any ([historyId]).
 */
interface BitmapRequest {
    val context: Context
    val historyId: Long?

    /** The request's own picture, or null where it has none. */
    fun loadDrawable(): Drawable?
}
