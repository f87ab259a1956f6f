package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * The launcher item of an installed app's activity (Details type 0), made by the data model
 * (ChangeCollector, with the [DeviceProfile]'s host and database) from the app's row of the App table
 * ([screen]): its owner is the row's package in the profile of the row's user serial, its label the row's
 * (the user's own where the row holds one), its section letter the row's section label, its rank the
 * row's usage. [updateTime] holds the row's flags (0x200 and the others the model reads; 1024 while its
 * profile is paused). It launches its activity through LauncherApps (a tap in a list starts it through the
 * list's AppActionHandler, as a [LaunchRequest]); its icon is the one the App table
 * keeps for it (its icon column), else the one the icon loader draws (the row's custom icon, else the icon pack's,
 * else the activity's own), which is then stored there for next time.
 */
class ItemRecord(
    @JvmField val screen: AppInfo,
    private val host: ComponentHost,
    private val database: Database,
) : LaunchRequest(
    UserHandle2(screen.packageName, (host.resolver as UserHandleResolver).let { it.getUserHandle(screen.user) ?: it.myUser }),
    Details(screen.id, 0),
    labelOf(screen),
    IconSpec(screen.normalizedLabel?.joinToString(" ") ?: labelOf(screen)),
    AlphabetLetter(screen.sectionLabel ?: labelOf(screen)),
    screen.usage,
    host,
    ComponentUser(screen.packageName, screen.className, (host.resolver as UserHandleResolver).let { it.getUserHandle(screen.user) ?: it.myUser }),
    screen.className.substringAfterLast('.'),
) {
    /** The row's flags. */
    @JvmField val updateTime: Int = screen.flags

    /** Whether the app is the launcher's own user's (not another profile's). */
    @JvmField val isMainUser: Boolean = owner.user == (host.resolver as UserHandleResolver).myUser

    /** The app's activity and its user's serial. */
    @JvmField val componentKey: ComponentUserKey = ComponentUserKey(ComponentName(screen.packageName, screen.className), screen.user)

    /** The name the row goes under in the custom icon upload (CustomIconSync): its label as shown. */
    @JvmField val title: Lazy<String> = lazyOf(label)

    /** The row's entry in an icon pack's app filter, which the custom icon upload names the pick by. */
    @JvmField val icon: AppFilterEntry = AppFilterEntry(screen.packageName, screen.className)

    /** An app's item is kept in the App table. */
    override fun isPersistable(): Boolean = true

    override fun launch(host: LaunchHost, view: View?, target: LaunchTarget?, options: Bundle?) {
        val context = this.host.context
        val bounds = view?.let { BitmapUtils.getViewBounds(it) }
        val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        launcherApps.startMainActivity(ComponentName(screen.packageName, screen.className), owner.user, bounds, options)
    }

    override suspend fun fetchDrawable(context: Context, load: Boolean): Drawable? = withContext(Dispatchers.IO) {
        val dao = database.getAppDao()
        val stored = dao.getIconById(key.id)
        if (stored != null && stored.isNotEmpty()) {
            BitmapFactory.decodeByteArray(stored, 0, stored.size)?.let { return@withContext BitmapDrawable(context.resources, it) }
        }
        // the icon loader of the current icon size draws it: the custom icon the row names (its CustomIcon entry),
        // else the icon pack's in use, else the activity's own
        val koin = KoinContainer.get().koin
        val loader = koin.get<AppComponent>().config as IconLoader3
        val custom = screen.customIconId?.let { id -> koin.get<Updater>().findRecord(id)?.let { loader.createIconRequest(it) } }
        val pack = (koin.get<ApiService>() as SettingsCallback).getIconPack()
        val ownIcon = CancellableJob {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            launcherApps.getActivityList(screen.packageName, owner.user)
                .firstOrNull { it.componentName.className == screen.className }
                ?.getBadgedIcon(context.resources.displayMetrics.densityDpi)
        }
        val bitmap = loader.loadIcon(activityKey, ownIcon, pack, custom, false, false) ?: return@withContext null
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        dao.setIcon(key.id, bytes.toByteArray())
        BitmapDrawable(context.resources, bitmap)
    }

    /** Hidden (0x100) and disabled (0x200) rows stay in the table but are not shown (see DatabaseHolder). */
    override fun isVisible(): Boolean = (updateTime and 0x300) == 0

    /** A copy of the row as a [ScreenData] (with the user's own label where the row holds one). */
    override fun toScreenData(): ScreenData {
        val data = ScreenData(
            screen.id, screen.packageName, screen.className, screen.user, screen.flags, screen.iconColor,
            screen.versionCode, screen.installDate, screen.addedToDbDate, screen.lastUpdatedDate, screen.usage,
            screen.storeCat, screen.categories, screen.label, screen.normalizedLabel, screen.sectionLabel,
            screen.customIconId,
        )
        if (screen is ScreenData) {
            data.customLabel = screen.customLabel
            data.labelTokens = screen.labelTokens
            data.category = screen.category
        }
        return data
    }

    private companion object {
        fun labelOf(screen: AppInfo): String =
            (if (screen is ScreenData) screen.displayLabel() else screen.label) ?: screen.className
    }

    /** An app's item can't be opened while its profile is paused (row flag 1024). */
    override fun isEnabled(): Boolean = (updateTime and 1024) == 0

    /** Whether the app is a system app (the row's system flag): it can't be uninstalled, only hidden. */
    @JvmField val isSystemApp: Boolean = (screen.flags and IconResultHolder.FLAG_SYSTEM) != 0

    /** The app's category flags (one bit a category, see AppQuery: 0x10 media, 0x4000 calendar apps). */
    @JvmField val flags: Long = screen.categories

    /** The context the item was made in. */
    @JvmField val context: Context = host.context

    /**
     * The system's usage-details page of the app (Digital Wellbeing's, where the system has one that
     * answers [Settings.ACTION_APP_USAGE_SETTINGS]), or null; resolved once, when first asked.
     */
    @JvmField val usageIntent: Lazy<Intent?> = lazy {
        val intent = Intent(android.provider.Settings.ACTION_APP_USAGE_SETTINGS)
            .putExtra(Intent.EXTRA_PACKAGE_NAME, screen.packageName)
        if (context.packageManager.resolveActivity(intent, 0) != null) intent else null
    }

    /** A row of an app that is no longer installed (flag 0x200) is kept but not installed. */
    override fun isInstalled(): Boolean = (updateTime and 0x200) == 0

    /**
     * An app of the launcher's own profile is started through its launch intent ([intentLazy]); an app of
     * another profile (a work profile) through LauncherApps (see AppActionHandler.onItemClicked).
     */
    override val isMainActivity: Boolean
        get() = owner.user == android.os.Process.myUserHandle()

    /** The app's launch intent: its activity as the launcher starts it, in a task of its own. */
    override val intentLazy: Lazy<Intent> = lazy {
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(screen.packageName, screen.className))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    }

    /** A start that failed while the app's profile is paused may be tried again once it is on. */
    override fun canRetry(): Boolean = !isEnabled()
}
