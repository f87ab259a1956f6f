package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable

/*
 * What the first commit's loadAppIcon (AppIconLoadCoroutine.kt) reads of an installed app's item: the launcher's
 * icon-pack manager, icon size and loader (AppComponent.iconLoader), and icon settings, from its bindings (as ItemRecord.fetchDrawable reads them).
 */

/** The icon-pack manager (ApiService in the bindings). */
val InstalledAppItem.iconPackManager: SettingsCallback
    get() = KoinContainer.get().koin.get<ApiService>() as SettingsCallback

/** The icon pack in use, or null. */
val SettingsCallback.iconPack: IconFilter?
    get() = getIconPack()

/** The launcher's icon size and loader. */
val InstalledAppItem.appComponent: AppComponent
    get() = KoinContainer.get().koin.get<AppComponent>()

/** The icon settings (AuthManager in the bindings). */
val InstalledAppItem.iconSettings: IconSettings
    get() = KoinContainer.get().koin.get<AuthManager>() as IconSettings

/** Whether the app's own non-adaptive icon is put on the icon shape. */
val IconSettings.roundIcons: Boolean
    get() = enabled

/**
 * The pack's icon for [item]'s launch activity in its profile, [ownIcon] being the app's own icon where the pack
 * draws over it; null where the pack has none or the app has no launch activity.
 */
suspend fun IconFilter.loadIcon(item: InstalledAppItem, ownIcon: () -> Drawable?, iconSize: Int, unbadged: Boolean): Drawable? {
    val launcherApps = item.appComponent.context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    val activity = launcherApps.getActivityList(item.owner.packageName, item.owner.user).firstOrNull() ?: return null
    return applyToComponent(ComponentUser(activity.componentName, item.owner.user), JobRequest(0, CancellableJob { ownIcon() }), iconSize, unbadged)
}
