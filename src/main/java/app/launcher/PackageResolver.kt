package app.launcher

import android.content.ComponentName

/**
 * An icon pack that is backed by an installed package (an app's own icon pack, the shortcut icon
 * loader): the icon-pack resolvers check for it before they look an icon up by the package's keys.
 * It names its icons by key: the one for folders, for an app's activity and for a category of apps
 * (null where the pack has none), and it tells its identity as the custom-icon table records it.
 */
interface PackageResolver {
    /** The pack's identity in the custom-icon table (its package, or the Anycons style's name). */
    val profileId: String

    /** The key of the pack's folder icon, or null. */
    fun getFolderKey(): String?

    /** The key of the pack's icon for the activity [cn], or null. */
    fun getIconKey(cn: ComponentName): String?

    /** The key of the pack's icon for the app category [value], or null. */
    fun categoryKey(value: String): String?

    /** The pack's drawable named [key] (a custom icon picked from this pack), cached under [hook]; [source] gives the app's own icon. */
    suspend fun loadIconByKey(key: String, hook: KeyValue, iconSize: Int, source: SuspendFunction1): android.graphics.drawable.Drawable?
}
