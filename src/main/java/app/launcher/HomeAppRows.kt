package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserManager
import androidx.work.WorkManager
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The home screen's app rows (HomeViewState's hsiList holds them next to the clock, the media player and
 * the widgets) and the providers that say which apps get one: the most used apps, the favorites and the
 * recent apps, each a group of the home model (FeedRepository).
 */

/**
 * What tells the home screen when installed apps are added, changed or removed: ViewModelStore, which
 * AppInitializer hands HomeViewState in this place, relaying the feed repository's package changes.
 */
typealias AppUsageTracker = ViewModelStore

/** The package an app item belongs to. */
val IconRequest.packageName: String
    get() = owner.packageName

/** The user (profile) an app item belongs to. */
val IconRequest.user: android.os.UserHandle
    get() = owner.user

/**
 * A provider over one group of the home model: it keeps a copy of the group's apps (read again when the
 * group or the installed apps change) and gives each its row of [kind], placed from [firstOrder] on.
 */
abstract class GroupHsiProvider(
    @JvmField val home: HomeViewState,
    @JvmField val groupType: Int,
    @JvmField val kind: DeviceKind,
    @JvmField val firstOrder: Int,
) : HsiProvider {

    @Volatile
    var cachedApps: List<IconRequest> = emptyList()

    /** The group's apps as the model holds them now. */
    open fun readApps(): List<IconRequest> {
        val group = (home.model as HomeModel).typedFeeds[groupType] ?: return emptyList()
        return ArrayList(group.items)
    }

    fun reload() {
        cachedApps = readApps()
    }

    override fun apps(): List<IconRequest> = cachedApps

    override fun createHsi(app: IconRequest): AppHsi? {
        val index = cachedApps.indexOf(app)
        if (index < 0) {
            return null
        }
        return AppHsi(app, kind, firstOrder + index)
    }

    override fun onAppsChanged(apps: Set<*>, removedApps: Set<*>, changedApps: Set<*>) {
        reload()
    }

    override fun onGroupChanged(group: ChangeEvent) {
        if (group.type == groupType) {
            reload()
        }
    }
}

/** The favorite apps: the home model's pinned group (type 4). */
class FavoriteAppsProvider(
    home: HomeViewState,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val appScope: CoroutineScope,
) : GroupHsiProvider(home, 4, DeviceKind.FAVORITES, 200) {
    init {
        reload()
    }
}

/**
 * The recent apps' rows: none. The home model's type-7 group ("recent") holds the apps taken off the suggestions
 * (AppOptionsBuilder offers "Allow in suggestions" for them, DetailsActionLambda files them there), which the home
 * screen leaves out; nothing gives this provider a group of its own.
 */
class RecentAppsProvider(
    home: HomeViewState,
    @JvmField val appScope: CoroutineScope,
    @JvmField val prefs: SharedPreferences,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) : GroupHsiProvider(home, 7, DeviceKind.RECENT_APPS, 300) {
    override fun readApps(): List<IconRequest> = emptyList()
}

/** What the most used apps' provider is built with (AppInitializer hands it to HomeViewState). */
class MostUsedAppsDependencies(
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val appScope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val appsRepository: AppWidgetsHolder,
    @JvmField val deviceProfile: BillingState,
    @JvmField val userManager: UserManager,
    @JvmField val usageStatsSource: Database,
    @JvmField val packageRepository: PackageRepository,
    @JvmField val tutorialManager: TutorialManager,
    @JvmField val launchCounter: SharedPreferences,
    @JvmField val timeProvider: TimeProvider,
    @JvmField val workScheduler: WorkManager,
)

/**
 * The most used apps: the home model's most used group (type 6, which the usage count, MostUsedAppsTask, fills),
 * without the apps of a paused profile. [load] counts the launches anew, reads them off the main thread and
 * puts their rows on the home screen (and takes those of apps no longer among them off) from the main thread.
 */
class MostUsedAppsProvider(
    home: HomeViewState,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val appScope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val appsRepository: AppWidgetsHolder,
    @JvmField val deviceProfile: BillingState,
    @JvmField val userManager: UserManager,
    @JvmField val usageStatsSource: Database,
    @JvmField val packageRepository: PackageRepository,
    @JvmField val homeScreen: SyncScope,
    @JvmField val tutorialManager: TutorialManager,
    @JvmField val launchCounter: SharedPreferences,
    @JvmField val timeProvider: TimeProvider,
    @JvmField val workScheduler: WorkManager,
) : GroupHsiProvider(home, 6, DeviceKind.MOST_USED, 100) {

    override fun readApps(): List<IconRequest> {
        return super.readApps().filter { !userManager.isQuietModeEnabled(it.user) }
    }

    fun load() {
        appScope.launch(Dispatchers.Main) {
            MostUsedAppsTask(null, (appsRepository as FeedRepository).appsListener, usageStatsSource, launchCounter, appsRepository).collectState()
            val shown = cachedApps
            val apps = withContext(ioDispatcher) { readApps() }
            cachedApps = apps
            home.updateAppHsis(LinkedHashSet(shown + apps))
        }
    }
}

/**
 * Brings an app row up to date with its app's state: flag 4 marks it unavailable while its profile is
 * paused or the app is suspended. Other rows pass as they are.
 */
class DefaultHsiTransformer(@JvmField val context: Context) {

    fun transform(hsi: Hsi): Hsi {
        if (hsi !is AppHsi) {
            return hsi
        }
        val flags = if (isUnavailable(hsi.app)) hsi.getFlags() or 4 else hsi.getFlags() and 4.inv()
        return if (flags == hsi.getFlags()) hsi else hsi.withFlags(flags)
    }

    fun isUnavailable(app: IconRequest): Boolean {
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        if (userManager.isQuietModeEnabled(app.user)) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && app.user == android.os.Process.myUserHandle()) {
            return try {
                context.packageManager.isPackageSuspended(app.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return false
    }
}

/**
 * The home screen's layout: whether the clock and the widget stack swap places (the SWAP_CLOCK_WITH_WIDGET
 * setting) and how tall the clock area above the app rows is: a third of the screen, never below the
 * minimum.
 */
class HomeLayoutInfo(@JvmField val context: Context, prefs: SharedPreferences) {
    @JvmField
    val swapClockWithWidget: Boolean = prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)

    @JvmField
    val clockAreaHeight: Int = maxOf(context.resources.displayMetrics.heightPixels / 3, minClockAreaHeight())

    fun minClockAreaHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.home_clock_area_min_height)
    }
}
