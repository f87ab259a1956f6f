package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Draws a search engine's own icon (YouTube, Wolfram Alpha, the help and issue pages...) when its app's
 * icon can't be loaded: IconPackCache falls back to it for the engine's [ComponentName].
 */
fun interface IconFactory {
    /** The engine's icon for [component], drawn for [context]. */
    fun createIcon(context: Context, component: ComponentName): Drawable
}
