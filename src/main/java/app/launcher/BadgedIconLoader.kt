/*
 * Loads a row's icon as a bitmap wrapper on the IO dispatcher. loadIcon may first read a stored
 * drawable. It and both public overloads hand off to one private companion routine. That routine
 * builds bitmap info from the given drawable or a themed link icon. It then either wraps that
 * bitmap directly or passes it through the icon shape's badging step.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgedIconLoader(
    val iconCache: CustomIconDao,
    val resourceProvider: ResultResolver,
    val requestSource: Environment,
    val userHandleRegistry: Updater,
    val settings: AuthManager,
    val dispatcher: AppRepository,
    val context: Context,
    val iconFactory: ShortcutIconResolver,
    val userHandleHolder: BroadcastListener
) : ShortcutIconSource {
    /**
     * Every non-null result is flagged isCached, whether or not a disk read actually took place.
     */
    override suspend fun loadIcon(item: ActivityIconTarget, allowDisk: Boolean, skipCache: Boolean): BitmapDrawableWrapper? {
        return withContext(Dispatchers.IO) {
            // With allowDisk false no stored icon is read, so the private routine falls back to
            // the themed link icon.
            val cachedIcon = if (allowDisk) iconCache.loadCachedIcon(item.info.name) else null
            // The private routine takes skipCache before allowDisk, so the flags are passed in
            // that order.
            loadBadgedIcon(this@BadgedIconLoader, item.info, cachedIcon, skipCache, allowDisk)
        }?.apply {
            isCached = true
        }
    }

    /**
     * The icon of a shortcut's row over [drawable] (the themed link icon where it is null), as [loadIcon]
     * makes it: [themed] is its allowDisk, [fallback] its skipCache (ShortcutIconLoader2's two flags).
     */
    suspend fun loadBadgedIcon(item: ListEntry, drawable: Drawable?, themed: Boolean, fallback: Boolean): BitmapDrawableWrapper? =
        loadBadgedIcon(this, item, drawable, fallback, themed)

    /** The same for a legacy shortcut's row as ShortcutIconLoader2 reads it ([ShortcutIconRow]). */
    suspend fun loadBadgedIcon(item: ShortcutIconRow, drawable: Drawable?, themed: Boolean, fallback: Boolean): BitmapDrawableWrapper? =
        loadBadgedIcon(this, item.entity, drawable, fallback, themed)

    companion object {
        private suspend fun loadBadgedIcon(
            loader: BadgedIconLoader,
            item: ListEntry,
            drawable: Drawable?,
            skipCache: Boolean,
            allowDisk: Boolean
        ): BitmapDrawableWrapper? {
            // Without a supplied drawable, a themed generic link icon is used instead
            val rawIconDrawable = drawable
                ?: DrawableUtils.loadDrawable(loader.context, R.drawable.ic_unthemed_link_diagonal).let { fallback ->
                    loader.iconFactory.createThemedIcon(fallback, item.name)
                }
            // Each of these casts throws ClassCastException if the injected object is not of the
            // named type.
            val userHandle = (loader.userHandleHolder as UserHandleResolver).myUser
            val iconShape = (loader.resourceProvider as AppComponent).config
            val shadowEnabled = (loader.settings as IconSettings).shadowEnabled
            val rawBitmap = (iconShape as IconLoader3).createBitmapInfo(
                rawIconDrawable,
                userHandle,
                shadowEnabled
            )
            // When skipCache is false, the unbadged bitmap is wrapped and returned as is. When it
            // is true, the bitmap goes through the badging path below.
            return if (skipCache.not()) {
                BitmapDrawableWrapper(rawBitmap.bitmap)
            } else {
                val duration = item.duration
                // A null duration badges with no icon request. A non-null duration whose record or
                // request cannot be found makes the whole call return null, not an unbadged icon.
                val icon = if (duration != null) {
                    val record = loader.userHandleRegistry.findRecord(duration)
                        ?: return null
                    iconShape.createIconRequest(record)
                        ?: return null
                } else {
                    null
                }
                val iconPack = (loader.requestSource as SettingsCallback).getIconPack()
                val dispatcher = loader.dispatcher
                // This is the same shadow flag that was read for the bitmap info above.
                val isShadowEnabled = (loader.settings as IconSettings).shadowEnabled
                BitmapDrawableWrapper(iconShape.loadBadgedIcon(rawBitmap, item, icon, iconPack, dispatcher, isShadowEnabled, allowDisk))
            }
        }
    }
}
