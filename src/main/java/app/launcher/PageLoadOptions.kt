package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * How the icon-style slideshow (SlideshowLoop) loads an app's page: the [context] its icons are drawn for
 * (the slideshow's views' own, so that they follow its theme).
 */
class PageLoadOptions(@JvmField val context: Context)

/**
 * Loads the page the slideshow shows for [app]: the app's icon as [loader]'s icon settings draw it, for the
 * context of [options].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun loadPage(loader: StickerPackLoader, app: AppItem, options: PageLoadOptions): Drawable =
    app.loadCachedDrawable(options.context)
