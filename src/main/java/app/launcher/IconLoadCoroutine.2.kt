/*
 * Produces an icon wrapper for the component: without a selected icon pack it wraps the loader's
 * icon through the cache marker, otherwise it loads via the pack, handing the loader over as a
 * lambda.
 */
package app.launcher

import android.content.Context

internal suspend fun IconPackCache.loadIconWrapper(context: Context): BitmapDrawableWrapper? {
    val selectedIconPack = theme.getIconPack()
    val marker = iconCache.cacheMarker()

    if (selectedIconPack == null) {
        val default = iconLoader(context)
        if (default != null) {
            return marker.wrapIcon(
                default,
                null,
                false,
                2,
            )
        }
        return null
    }

    // A null load result ends with null, not a wrapper.
    val icon = marker.loadIconFromComponent(
        ComponentUser(
            component,
            store.myUser,
        ),
        { iconLoader(context) },
        selectedIconPack,
        false,
    )
        ?: return null

    return BitmapDrawableWrapper(icon)
}
