package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.UserHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A request for one activity's icon in a user profile (ProfileRequestContinuation): who asks ([context]), for which
 * profile ([user], null for the launcher's own); the icon found is left in [icon].
 */
class ProfileRequest(@JvmField val context: Context, @JvmField val user: UserHandle?) {
    @JvmField
    var icon: Drawable? = null
}

/**
 * How an icon pack customises an activity's icon: the pack's package ([iconPackPackage], null for none) and whether the
 * activity's own icon stands in where the pack draws none ([fallbackToAppIcon]).
 */
class PackCustomisationParams(@JvmField val iconPackPackage: String?, @JvmField val fallbackToAppIcon: Boolean = true)

/**
 * Loads the icon of activity [className] of [packName] ([info]) for [request]: the drawable the icon pack of [params]
 * names for that component in its appfilter, else (where [params] allow it) the activity's own icon; badged for a
 * profile other than the launcher's own. The result is left in [request]'s icon.
 */
suspend fun ActivityRepository.loadPackIcon(
    request: ProfileRequest,
    info: ActivityInfo,
    packName: String,
    className: String,
    params: PackCustomisationParams,
) {
    val icon = withContext(Dispatchers.IO) {
        val pm = request.context.packageManager
        var drawable: Drawable? = params.iconPackPackage?.let { packPackage ->
            loadFromPack(request.context, pm, packPackage, ComponentName(packName, className))
        }
        if (drawable == null && params.fallbackToAppIcon) {
            drawable = info.loadIcon(pm)
        }
        val user = request.user
        if (drawable != null && user != null) pm.getUserBadgedIcon(drawable, user) else drawable
    }
    request.icon = icon
}

/** The drawable the installed icon pack [packPackage] draws [component] with; null where it is not installed or has none. */
private fun loadFromPack(context: Context, pm: PackageManager, packPackage: String, component: ComponentName): Drawable? {
    val res = try {
        pm.getResourcesForApplication(packPackage)
    } catch (e: PackageManager.NameNotFoundException) {
        return null
    }
    val pack = object : ResourceSource {
        override fun getResources(): Resources = res
        override fun getPackageName(): String = packPackage
    }
    val name = context.parseAppFilter(pack).instance[component.toString()] ?: return null
    val id = res.getIdentifier(name, "drawable", packPackage)
    if (id == 0) return null
    return try {
        res.getDrawable(id, null)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
