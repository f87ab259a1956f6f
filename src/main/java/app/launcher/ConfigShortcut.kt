package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import org.koin.core.Koin

/**
 * An app's shortcut config activity (an activity that answers CREATE_SHORTCUT) as an item of the app's
 * pop-up: picking it makes the item repository start [componentName] for a result and store the
 * shortcut it hands back (ItemRepositoryImpl.createShortcutFromConfigActivity). [ConfigActivityShortcut]
 * is the kind that LauncherApps lists (Android 8 and later, for any user profile), [LaunchableApp]
 * the one the package manager finds on older versions.
 */
abstract class ConfigShortcut(
    owner: UserHandle2,
    index: Int,
    label: String,
    @JvmField protected val host: ComponentHost,
) : IconRequest(owner, Details(index, TYPE), label, IconSpec(label), ItemTypes.DEFAULT_TYPE, host) {

    /** The config activity that makes the shortcut. */
    abstract val componentName: ComponentName

    /** Opened on its own, the config activity runs as a task of its own; the shortcut is made through the repository. */
    override fun launch(host: LaunchHost, view: View?, target: LaunchTarget?, options: Bundle?) {
        val intent = Intent(Intent.ACTION_CREATE_SHORTCUT)
            .setComponent(componentName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.host.context.startActivity(intent, options)
    }

    companion object {
        /** The Details type of a config-activity item. */
        const val TYPE = 5
    }
}

/**
 * The shortcut config activities of [item]'s app in its user profile, as pop-up items: LauncherApps'
 * list where the platform has it, else the package's CREATE_SHORTCUT activities.
 */
fun ShortcutCallback.getConfigActivityItems(item: IconRequest): List<IconRequest> {
    val koin: Koin = KoinContainer.get().koin
    val componentHost = koin.get<ComponentHost>(ComponentHost::class)
    val packageName = item.owner.packageName
    val user = item.owner.user ?: (host as UserHandleResolver).myUser
    val items = ArrayList<IconRequest>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val activities = try {
            launcherApps.getShortcutConfigActivityList(packageName, user)
        } catch (e: SecurityException) {
            emptyList()
        }
        activities.forEachIndexed { index, info -> items.add(ConfigActivityShortcut(info, index, componentHost)) }
    } else {
        val packageManager = context.packageManager
        val query = Intent(Intent.ACTION_CREATE_SHORTCUT).setPackage(packageName)
        packageManager.queryIntentActivities(query, 0).forEachIndexed { index, resolveInfo ->
            items.add(LaunchableApp(resolveInfo.activityInfo, packageManager, index, koin.get<AppComponent>().cache, componentHost))
        }
    }
    return items
}

/** A config activity that LauncherApps lists ([activityInfo]); another profile's is started through LauncherApps. */
class ConfigActivityShortcut(
    @JvmField val activityInfo: android.content.pm.LauncherActivityInfo,
    index: Int,
    host: ComponentHost,
) : ConfigShortcut(
    UserHandle2(activityInfo.componentName.packageName, activityInfo.user),
    index,
    activityInfo.label?.toString() ?: "",
    host,
) {
    /** The icon configuration its icon is drawn with (the shortcut picker's items); null: the activity's own icon. */
    @JvmField var cacheMarker: CacheMarker? = null

    /** A config activity of the shortcut picker, its icon drawn with [cacheMarker] (the launcher's icon size and shape). */
    constructor(activityInfo: android.content.pm.LauncherActivityInfo, index: Int, cacheMarker: CacheMarker, host: ComponentHost) :
        this(activityInfo, index, host) {
        this.cacheMarker = cacheMarker
    }

    override val componentName: ComponentName
        get() = activityInfo.componentName

    override suspend fun fetchDrawable(context: android.content.Context, load: Boolean): android.graphics.drawable.Drawable? {
        val icon = activityInfo.getIcon(context.resources.displayMetrics.densityDpi)
        val marker = cacheMarker
        return if (marker != null && icon != null) DrawableUtils.loadResource(marker, icon, activityInfo.user, false, 4) else icon
    }
}
