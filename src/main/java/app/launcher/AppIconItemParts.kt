package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.UserHandle

/*
 * What the first commit's loadShortcutIcon (ShortcutIconLoader.kt) reads of an icon pack overview row (AppIconItem):
 * the icon-pack manager, the launcher's icon size and loader, the row's profile and the icon settings, from the
 * bindings (as AppIconParts.kt gives them to an installed app's item).
 */

/** The icon-pack manager (ApiService in the bindings). */
val AppIconItem.iconPackManager: SettingsCallback
    get() = KoinContainer.get().koin.get<ApiService>() as SettingsCallback

/** The launcher's icon sizes and loader. */
val AppIconItem.component: AppComponent
    get() = KoinContainer.get().koin.get<AppComponent>()

/** The icon size in pixels. */
fun AppComponent.iconSize(): Int = iconSize

/** The icon loader that makes the row's bitmap (badged for the row's profile). */
fun AppComponent.iconCache(): IconLoader3 = iconLoader

/** The profile a row's app runs in: [serial] is its user, whose badge the icon gets. */
class ItemProfile(@JvmField val serial: UserHandle?)

/** The row's profile. */
val AppIconItem.context: ItemProfile
    get() = ItemProfile(item.owner.user)

/** The icon settings (AuthManager in the bindings). */
val AppIconItem.iconSettings: IconSettings
    get() = KoinContainer.get().koin.get<AuthManager>() as IconSettings

/** The row's app's own icon: its activity's icon, else its application's, else the system's default icon. */
fun loadIconDrawable(item: AppIconItem, context: Context): Drawable {
    val request = item.item
    val packageManager = context.packageManager
    return try {
        if (request is AppIconRequest) packageManager.getActivityIcon(request.activityKey.component)
        else packageManager.getApplicationIcon(request.owner.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        packageManager.defaultActivityIcon
    }
}

/**
 * The pack's icon for the row's app ([ownIcon] being the app's own icon where the pack draws over it, its back,
 * mask and scale); null where the pack gives none or the app has no launch activity.
 */
suspend fun IconFilter.applyFilter(item: AppIconItem, ownIcon: () -> Drawable, iconSize: Int, unbadged: Boolean): Drawable? {
    val request = item.item
    val user = request.owner.user
    val component = (request as? AppIconRequest)?.activityKey?.component ?: run {
        val launcherApps = item.component.context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        launcherApps.getActivityList(request.owner.packageName, user).firstOrNull()?.componentName
    } ?: return null
    return applyToComponent(ComponentUser(component, user), JobRequest(0, CancellableJob { ownIcon() }), iconSize, unbadged)
}
