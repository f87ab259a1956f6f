package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppActionHandler(
    @JvmField val context: Context,
    @JvmField val coroutineScope: ContentSource,
    val ioDispatcher: DialogHost,
    val launcher: ManagedProfileAppsModel,
    val errorHandler: ClickContext,
    val appDataStore: NetworkService,
    val delegate: ShortcutPinner,
    val launcherProvider: Constants5,
    val errorReporter: SecondaryMarker,
    @JvmField val clock: ThreadService,
    @JvmField val settings: PrefsService,
    val nameResolver: BroadcastListener,
    @JvmField val scheduler: HomeHolder,
    val repository: MediaRepository,
    @JvmField val analyticsTracker: LockScreenStateHolder,
    val featureFlags: PurchaseUiManager,
    val store: ViewModelHolder,
    val toastHelper: ThemeService,
    val userHandle: ScreenService,
    @JvmField val lazyLauncher: Lazy<*>
) : ItemHolderParams, LaunchHost, MarkerTwo {

    var pendingItem: IconRequest? = null

    fun launchItemAction(action: FolderDestination, item: IconRequest, binding: AlarmIcon?, index: Int) {
        pendingItem = item
        val store = this.appDataStore as ComponentSet2
        val currentTimeMillis = System.currentTimeMillis()
        val isAction = binding is Clickable
        val isSecondary = binding is SecondaryItem
        val isMostUsed = binding is PreviewTileItem && binding.importance == WidgetType.MOST_USED
        // Open events are reported at most once every 30 minutes per item
        if (currentTimeMillis >= item.timestamp) {
            item.timestamp = 1800000 + currentTimeMillis
            val trackerContext = store.tracker
            if (isAction) {
                AnalyticsLogger.logEvent(trackerContext, "open_action_item")
            }
            AnalyticsLogger.logEvent(trackerContext, "open_item")
        }
        store.provider.launch(block = ItemLaunchBlock(action, isAction, isSecondary, isMostUsed, index, item, store, currentTimeMillis, null))
        // once the home screen is back, the item's popup still open there shows the item's rows anew
        store.provider.launch { homeActivityLaunchTask(scheduler, item) }
    }

    suspend fun handleItem(item: IconRequest) {
        if (item is LaunchRequest) {
            uninstallApp(item.target)
        } else if (item is FeatureAware) {
            this.delegate.pinShortcut(item)
        } else {
            throw SwitchCaseException(item)
        }
    }

    fun uninstallApp(ref: ComponentUser) {
        val context = this.context
        var intent = Intent("android.intent.action.DELETE", Uri.parse("package:" + ref.packageName))
            .setData(Uri.fromParts("package", ref.packageName, ref.className))
            .putExtra("android.intent.extra.USER", ref.user)

        intent = intent.addFlags(268435456)

        try {
            context.startActivity(intent)
            return
        } catch (e : ActivityNotFoundException) {
            val intentFallback = Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse("package:" + ref.packageName))
                .addFlags(268435456)

            try {
                context.startActivity(intentFallback)
            } catch (e: ActivityNotFoundException) {
                AnalyticsLogger.logException(this.errorReporter, e)
            }
        }
    }

    fun onItemClicked(item: LaunchRequest, sourceView: View?, binding: AlarmIcon, activityOptions: Bundle?, index: Int) {
        val context = this.context
        try {
            val lockScreenIntentHandler = this.lazyLauncher.value as SyncScope
            val action = lockScreenIntentHandler.getTransitionConfig()
            if (!item.isMainActivity) {
                val componentName = item.target
                val sourceBounds = sourceView?.let { BitmapUtils.viewBounds(it) }
                ((this.launcher as ImageLoader).appsSource as ShortcutCallback).launcherApps.startMainActivity(componentName.component, componentName.user, sourceBounds, activityOptions)
            } else {
                val intent = item.intentLazy.value
                intent.setSourceBounds(sourceView?.let { BitmapUtils.viewBounds(it) })
                ContextCompat.startActivity(context, intent, activityOptions)
            }
            launchItemAction(action, item, binding, index)
        } catch (e : Exception) {
            if (!item.canRetry() && sourceView != null) {
                animateError(this.errorHandler, item)
            } else {
                ToastUtils.show(context, R.string.error_app_not_available, context, 0)
            }
        }
    }

    suspend fun scheduleReminder(item: LaunchRequest, controller: BackgroundSyncController): Boolean {
        val label = item.label
        val currentTimeMillis = System.currentTimeMillis()
        val duration = controller.lifecycle.getElapsedTime(TimeWindow(controller.intervalMillis, currentTimeMillis))
        return this.ioDispatcher.showDialogAndAwait(ReminderEntry(label, item, duration.toLong(DurationUnit.MINUTES).toInt())) == DialogResult.POSITIVE
    }

    /** The permission manager ([store], a PermissionManager), as the call shortcut checks CALL_PHONE with it. */
    @JvmField
    val permissions: ViewModelHolder = store

    /** The purchase screen's presenter ([featureFlags]), as the Pro upgrade shortcut builds its button with it. */
    @JvmField
    val presenter: PurchaseUiManager = featureFlags

    /**
     * A start that failed for good (the item can't be retried): the item's details open for it, where the user
     * sees the item and may remove it. [errorHandler] is the list's tap handler, bound under ClickContext, which
     * SyncScope reads from the same binding as its CacheService (DetailsItemHandler: openDetails).
     */
    fun animateError(errorHandler: ClickContext, item: LaunchRequest) {
        (errorHandler as CacheService).openDetails(item)
    }

    /**
     * A tap on an app's row (ImageItem): while a morning-mode session runs ([userHandle]'s current session), the
     * reminder asks first (ViewSetupLambda, in the launcher's scope) and the app starts only when the user opens it
     * anyway; otherwise it starts at once ([onItemClicked]).
     */
    fun openItem(item: LaunchRequest, sourceView: View?, binding: AlarmIcon, activityOptions: Bundle?, index: Int) {
        val session = this.userHandle.currentMorningModeSession
        if (session == null || sourceView == null) {
            onItemClicked(item, sourceView, binding, activityOptions, index)
            return
        }
        val sync = Sync((this.appDataStore as ComponentSet2).tracker)
        coroutineScope.launch(block = ViewSetupLambda(this, item, session, sourceView, binding, activityOptions ?: Bundle(), sync))
    }

    /**
     * Starts [item]'s app from [sourceView] after the morning-mode reminder ([onItemClicked]). [defaults] holds the
     * bits of the arguments the caller left out, as Kotlin's default-argument calls pass them: the reminder does not
     * know the row's list position, so the open counts at none (-1).
     */
    fun launchFromView(item: LaunchRequest, sourceView: View, binding: AlarmIcon, activityOptions: Bundle, defaults: Int) {
        onItemClicked(item, sourceView, binding, activityOptions, -1)
    }

    /**
     * The reminder's "Not now": [item]'s app stays closed and [sync] records the put-off. [defaults] holds the bits
     * of the arguments the caller left out (the list position, which a put-off has none of).
     */
    fun launchFallback(sync: Sync, item: LaunchRequest, binding: AlarmIcon, defaults: Int) {
        sync.putOff(item)
    }

    companion object {
        /**
         * The morning-mode reminder for [item] as ViewSetupLambda asks it: [host]'s dialog tells how long the screen
         * has been on since [session] began and returns whether the user opens the app anyway.
         */
        @JvmStatic
        suspend fun scheduleReminder(host: AppActionHandler, item: LaunchRequest, session: BackgroundSyncController): Boolean =
            host.scheduleReminder(item, session)
    }
}
