package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.os.UserHandle
import android.util.SparseArray
import dralalio.launcher.R
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.lang.ref.WeakReference
import java.sql.SQLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Scope2(
    @JvmField val context: Context,
    private val profileSource: LoggerService,
    private val activityLauncher: HomeRepository,
    @JvmField val scope: CoroutineScope,
    private val dispatcher: LazyValueBox,
    private val cellSizer: CellSizer,
    private val settings: OptionHolder,
) : FilterMask, WidgetHostCallbacks, Sentinel, WidgetRepository, BackgroundController<WidgetHostCallbacks>, ServiceHost, ResourceLoader,
        ProviderListLoader {
    @JvmField val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    private val hostRefs = ArrayList<WeakReference<LauncherWidgetHost>>()
    private val listenerRefs = ListenerRefCounter()
    private val lock = LockHolder()
    override val resultChannel = StateMutex()
    private val sizesById = SparseArray<CellSize>()

    // region [Object, Init, Companion]

    companion object {
        const val WIDGET_ID_INVALID = -1
    }

    // endregion

    // region [API]

    fun launchWidgetRequest(widget: LauncherSettings) {
        scope.launch(block = ModelUpdateCoroutine(this, widget, null))
    }

    /** Whether [widget] can be configured again: its provider is still bound to its id and has a configure activity. */
    fun confirmSelection(widget: LauncherSettings): Boolean =
            widgetManager.getAppWidgetInfo(widget.position)?.configure != null

    override fun onHostReset() {
        resultChannel.forEachReversed(HostResetEvent.RESET)
    }

    suspend fun fetchProviderList(list: List<AppWidgetProviderInfo>, reducer: EntityReducer): Any? =
            DatabaseSyncer(dispatcher as DatabaseHolder).syncRecords(18, LayoutCallbackTask(list, 14, reducer))

    /** [fetchProviderList] in the coroutine of [continuation], as SyncItemsLambda saves the resize dialog's stack. */
    override fun fetchProviderList(list: Any?, reducer: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
            (suspend { model.syncRecords(18, LayoutCallbackTask(list, 14, reducer)) }).startCoroutineUninterceptedOrReturn(continuation)

    fun removeWidgetId(widgetId: Int) {
        if (widgetId != WIDGET_ID_INVALID) {
            getHost()?.deleteAppWidgetId(widgetId)
            sizesById.remove(widgetId)
        }
    }

    fun getWidgetSize(widget: LauncherSettings): CellSize {
        val widgetId = widget.position
        val cached = sizesById[widgetId]
        if (cached != null) {
            return cached
        }
        val info = if (widget.hasFlag(2)) null else if (widget.hasFlag(1)) findProviderInfo(widget.iconLoader) else widgetManager.getAppWidgetInfo(widgetId)
        if (info == null) {
            // No provider info: fall back to the default size, which is not cached
            val cellHeight = ResourceUtils.getDimensionPixelSize(context, R.dimen.widget_virtual_cell_height)
            val minWidth = ResourceUtils.getDimensionPixelSize(context, R.dimen.widget_min_resize_width)
            val maxHeight = ResourceUtils.getDimensionPixelSize(context, if (widget.isHidden()) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home)
            return CellSize(cellHeight, minWidth, SizeRange(cellHeight, maxHeight))
        }
        return WidgetSizeCalculator.createCellSize(info, context, widget.isHidden()).also {
            sizesById.put(widgetId, it)
        }
    }

    // endregion

    // region [Widget]

    fun findProviderInfo(icon: IconRef): AppWidgetProviderInfo? {
        return getInstalledProviders(ComponentKey(icon.packageName, icon.user), false).find { icon.component == it.provider }
    }

    /** Takes [item] off the home screen (the widget stack of the feed repository) and frees its widget id. */
    fun removeWidget(item: LauncherSettings) {
        (KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository::class.java), null) as FeedRepository).feedGroup.remove(item)
        removeWidgetId(item.position)
    }

    /** A widget host for [context] (a home activity), added to the hosts [getHost] picks from. */
    fun createHost(context: Context): LauncherWidgetHost =
            LauncherWidgetHost(context, listenerRefs).also { hostRefs += WeakReference(it) }

    /** Returns the most recently added host that is still alive. */
    fun getHost(): LauncherWidgetHost? {
        if (hostRefs.isNotEmpty()) {
            for (index in hostRefs.size - 1 downTo 0) {
                val host = hostRefs[index].get()
                if (host != null) {
                    return host
                }
            }
        }
        return null
    }

    @Throws(WidgetCreationException::class)
    suspend fun configureWidget(widgetId: Int): LaunchResult? {
        val resultLauncher = (activityLauncher as ActivityLauncher).foreground()
        val host = getHost() ?: throw WidgetCreationException(3, null, null)
        return try {
            host.startAppWidgetConfigureActivityForResult(resultLauncher.get() ?: throw WidgetCreationException(3, null, null), widgetId, 0, 5397, null)
            (activityLauncher as ActivityLauncher).response(5397)
        } catch (e: Exception) {
            throw WidgetCreationException(1, null, e)
        }
    }

    @Throws(WidgetCreationException::class)
    internal suspend fun bindWidget(info: AppWidgetProviderInfo, bundle: Bundle?): Int {
        val component = info.provider
        val user = info.profile
        val host = getHost() ?: throw WidgetCreationException(2, "Couldn't allocate ID", null)
        val widgetId = host.allocateAppWidgetId()
        val bound = widgetManager.bindAppWidgetIdIfAllowed(widgetId, user, component, bundle)
        // Binding is not allowed yet, so ask the user for permission
        if (!bound) {
            val result: LaunchResult?
            try {
                val bindIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, user)
                result = (activityLauncher as ActivityLauncher).startActivity(bindIntent, 5398, null)
            } catch (e: ActivityNotFoundException) {
                throw WidgetCreationException(1, null, e)
            }
            if (result?.resultCode == Activity.RESULT_OK) return widgetId
            removeWidgetId(widgetId)
            throw UserCanceledWidgetCreationException(0)
        }
        return widgetId
    }

    @Throws(WidgetCreationException::class)
    internal suspend fun addWidget(option: WidgetOption, hidden: Boolean, bundle: Bundle?, configure: Boolean, pinHost: PinRequestHost?): LauncherSettings {
        val data = option.providerInfo
        val widgetId = bindWidget(data, bundle)
        try {
            if (configure) {
                // Reconfigurable widgets whose configuration is optional skip the configure activity
                if (data.configure != null && !(PermissionFlags.requiresConfigure && PermissionFlags.allowFeatureCheck &&
                                (ApiCompat.getWidgetFeatures(data) and AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) == AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE &&
                                (ApiCompat.getWidgetFeatures(data) and AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) == AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL)) {
                    // A new widget whose configure screen the user leaves is not added (the catch frees its id)
                    if (configureWidget(widgetId)?.resultCode != Activity.RESULT_OK) throw UserCanceledWidgetCreationException(0)
                }
            }
            if (pinHost != null) {
                val activity = pinHost as AddItemActivity
                if (!LauncherAppsUtils.isValidRequest(activity.pinRequest)) {
                    activity.lazyLocale.value.logError(IllegalStateException("Pin request invalid"))
                    activity.finish()
                    throw WidgetCreationException(3, null, null)
                }
            }
            return loadWidgetEntity(widgetId, data, hidden)
        } catch (e: WidgetCreationException) {
            removeWidgetId(widgetId)
            throw e
        }
    }

    internal fun getInstalledProviders(key: ComponentKey?, excludeHidden: Boolean): ArrayList<AppWidgetProviderInfo> {
        val manager = widgetManager
        val list: List<AppWidgetProviderInfo> = try {
            if (key != null) {
                val user: UserHandle = key.user
                if (PermissionFlags.profileQueryEnabled) {
                    ProviderQuery.queryProviders(manager, key.component, user)
                } else ArrayList(manager.getInstalledProvidersForProfile(user)).also { providers ->
                    providers.retainAll { ProviderFilter(29, key).invoke(it) as Boolean }
                }
            } else {
                val providers = arrayListOf<AppWidgetProviderInfo>()
                for (user in profileSource.profileUsers) {
                    providers.addAll(manager.getInstalledProvidersForProfile(user))
                }
                providers
            }
        } catch (ignored: TransactionTooLargeException) {
            // The provider list was too large to pass through the binder
            emptyList()
        }
        // An unreadable EMUI version property is treated as EMUI
        val isEMUI = if (Build.MANUFACTURER.contains("huawei", true)) {
            var emuiVersion: String? = null
            try {
                val version = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                        .invoke(null, "ro.build.version.emui") as String?
                emuiVersion = if (version.isNullOrEmpty()) "" else version
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            emuiVersion == null || emuiVersion.isNotEmpty()
        } else false
        val isHonor = Build.MANUFACTURER.contains("honor", true)

        val result = arrayListOf<AppWidgetProviderInfo>()
        for (info in list) {
            if (excludeHidden && PermissionFlags.allowFeatureCheck && (ApiCompat.getWidgetFeatures(info) and AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) == AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) continue
            val packageName = info.provider.packageName
            val isPrivate = if (isEMUI) {
                packageName.contains("huawei", true) || packageName.startsWith("com.android.")
            } else if (isHonor) {
                packageName.contains("honor", true)
            } else false
            if (!isPrivate) result += info
        }

        return result
    }

    @Throws(WidgetCreationException::class)
    private suspend fun loadWidgetEntity(widgetId: Int, info: AppWidgetProviderInfo, hidden: Boolean): LauncherSettings {
        if (widgetId == -1) {
            throw IllegalArgumentException("id invalid")
        }
        return try {
            DatabaseSyncer(dispatcher as DatabaseHolder).syncRecords(17, ProviderUpdate(hidden, this, info, widgetId)) as LauncherSettings
        } catch (e: EntityException) {
            throw WidgetCreationException(1, null, e)
        } catch (e: SQLException) {
            throw WidgetCreationException(1, null, e)
        }
    }

    // endregion

    /** The data model the widget jobs file their changes in (the widgets' database holder). */
    val model: DatabaseSyncer
        get() = DatabaseSyncer(dispatcher as DatabaseHolder)

    /** The widget host whose views the widget jobs read (the live host, as ResizeDialog reads it). */
    fun getHostCallbacks(): LauncherWidgetHost? = getHost()

    /** The rows [widget] takes now on the virtual cell grid, within its heights, and the most it may take. */
    fun getLayout(widget: LauncherSettings): WidgetLayout {
        val size = getWidgetSize(widget)
        val height = size.heightRange.clamp(widget.sizePx)
        val rows = maxOf(1, (height + size.cellHeight - 1) / size.cellHeight)
        return WidgetLayout(size.cellHeight, WidgetLayout.RowSpan(rows, maxOf(rows, size.heightRange.max / size.cellHeight)))
    }

    /** Sets the saved height of [snapshot] to the rows of [layout]. */
    fun fitToLayout(snapshot: ItemSnapshot, layout: WidgetLayout) {
        snapshot.sizeDp = (layout.heightPx / context.resources.displayMetrics.density).toInt()
    }

    /** Changes the saved state of each widget of [stack] with [update], within the heights each allows, and saves them: the saved widgets. */
    suspend fun resizeStack(stack: List<LauncherSettings>, update: (ItemSnapshot) -> Unit): List<LauncherSettings> {
        val density = context.resources.displayMetrics.density
        val reducer: EntityReducer = { widget, snapshot ->
            update(snapshot)
            val range = getWidgetSize(widget).heightRange
            snapshot.sizeDp = (range.clamp((snapshot.sizeDp * density).toInt()) / density).toInt()
        }
        @Suppress("UNCHECKED_CAST")
        return model.syncRecords(18, LayoutCallbackTask(stack, 14, reducer)) as List<LauncherSettings>
    }

    /** Saves [widget] with a height of [rows] virtual cells (within its heights): the saved widget. */
    suspend fun updateWidget(widget: LauncherSettings, rows: Int): LauncherSettings {
        val layout = WidgetLayout(getWidgetSize(widget).cellHeight, WidgetLayout.RowSpan(rows, rows))
        return resizeStack(listOf(widget)) { fitToLayout(it, layout) }.first()
    }

    /** The rows [widget] takes now (its layout's span): the resize dialog's top handle sizes the panel to the stack's tallest. */
    fun sizeOf(widget: LauncherSettings): WidgetSpan = WidgetSpan(getLayout(widget).span.rows)

    /** The installed providers the widget picker lists (of [key]'s app, else all apps'). */
    override fun getWidgetProviders(key: ComponentKey?, excludeHidden: Boolean): ArrayList<AppWidgetProviderInfo> =
            getInstalledProviders(key, excludeHidden)

    /**
     * Saves [widget] again in the host's scope with the parts of its row that are given (null keeps the saved one):
     * its height in dp ([sizeDp]), its restore flags ([flags]), its label ([title]) and its provider's class ([iconName]).
     */
    fun saveWidget(widget: LauncherSettings, sizeDp: Int?, flags: Int?, title: String?, iconName: String?): Job =
            scope.launch {
                resizeStack(listOf(widget)) { snapshot ->
                    sizeDp?.let { snapshot.sizeDp = it }
                    flags?.let { snapshot.flags = it }
                    title?.let { snapshot.title = it }
                    iconName?.let { snapshot.iconName = it }
                }
            }

    /** An unused widget item info (ShortcutRefresher): the host frees its widget id. */
    override fun removeItemInfo(item: LauncherSettings) {
        removeWidgetId(item.position)
    }
}

/** A widget's height in virtual cells ([value] rows), as [Scope2.sizeOf] gives it. */
class WidgetSpan(@JvmField val value: Int)
