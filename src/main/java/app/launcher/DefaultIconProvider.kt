package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The icon shown where an item has none of its own (a search engine whose app and pack give no icon,
 * a tile without an icon resource): the system's default activity icon.
 */
class DefaultIconProvider {
    companion object {
        /** The system's default activity icon, drawn for [context]. */
        @JvmStatic
        fun loadIcon(context: Context): Drawable = context.packageManager.defaultActivityIcon

        /** The same default icon, for the tiles that ask for it as they build their view. */
        @JvmStatic
        fun provide(context: Context): Drawable = loadIcon(context)

        /** The default icon as a row of apps shows it (the "Search more apps" row). */
        @JvmStatic
        fun getDefaultIcon(context: Context): AppIcon = AppIcon(loadIcon(context))
    }
}
