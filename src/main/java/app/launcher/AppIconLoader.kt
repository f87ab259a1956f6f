/*
 * Resolves a Drawable for an icon request, which is either an activity or a stored custom
 * shortcut, and returns null when the target can't be found or loaded. With fullSize the raw icon
 * is returned; otherwise it is rendered using the current renderer, icon pack and adaptive
 * setting, then wrapped in BitmapDrawableWrapper. Any other request type throws
 * SwitchCaseException.
 */
package app.launcher

import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.Drawable

import dralalio.launcher.util.SwitchCaseException

suspend fun loadAppIcon(deps: CustomIconResetter, item: IconRequest, fullSize: Boolean): Drawable? {
    val renderer = deps.packSettings.iconRenderer()
    val adaptive = deps.iconLoader.adaptive
    return when (item) {
        is ActivityRequest -> {
            val info = deps.appRepository.resolveActivity(item.component) ?: return null
            if (fullSize) {
                // SecurityException, a missing resource and an out-of-range index during the icon
                // lookup all end in a null result instead of propagating.
                try {
                    info.getIcon(deps.packSettings.density())
                } catch (e: SecurityException) {
                    return null
                } catch (e: Resources.NotFoundException) {
                    return null
                } catch (e: IndexOutOfBoundsException) {
                    return null
                }
            } else {
                // A null render result stays null through ?.let, so the function returns null
                // rather than an empty wrapper.
                MathUtils.renderIcon(renderer, info, deps.packProvider.iconPack(), adaptive)?.let { BitmapDrawableWrapper(it) }
            }
        }
        is CustomShortcutRequest -> {
            // Look up the stored shortcut entry; a database error is logged and treated as missing
            val shortcut = deps.customIconDao.run {
                try {
                    getShortcutById(item.key.id)
                } catch (e: SQLException) {
                    ErrorLogger.log(e)
                    null
                }
            } ?: return null

            // The drawable is loaded only after the shortcut record is found, so a missing record
            // returns before any loading happens.
            val drawable = deps.ioDispatcher.loadDrawable(item, false, false) ?: return null
            if (fullSize) return drawable
            
            // Badging takes the stored shortcut entry along with the icon pack and app repository.
            val roundIcon = renderer.loadBadgedIcon(
                drawable,
                shortcut,
                null,
                deps.packProvider.iconPack(),
                deps.appRepository,
                adaptive,
                false,
            )
            BitmapDrawableWrapper(roundIcon)
        }
        else -> throw SwitchCaseException(item)
    }
}
