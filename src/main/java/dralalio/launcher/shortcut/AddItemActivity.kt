package dralalio.launcher.shortcut

import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.launcher.ActivityHost
import app.launcher.AnalyticsService
import app.launcher.AppComponent
import app.launcher.CaseConstants
import app.launcher.DialogHost
import app.launcher.DrawableUtils
import app.launcher.ErrorReporter
import app.launcher.FeedRepository
import app.launcher.KoinContainer
import app.launcher.PinRequestHost
import app.launcher.ScrollController
import app.launcher.ShortcutItem
import app.launcher.SyncScope
import app.launcher.addItemCoroutine
import app.launcher.addPinnedItemContinuation
import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The screen that takes an app's pin request (a shortcut or widget to place on the home screen): the system starts
 * it with ACTION_CONFIRM_PIN_SHORTCUT / ACTION_CONFIRM_PIN_APPWIDGET and the request in its intent. It asks the user
 * (the add-to-home-screen dialog, AddItemCoroutine) and, on add, saves the item (awaitSave) and closes; the widget
 * host checks the request before binding a pinned widget, and logs and closes this screen when it is no longer valid.
 * As a launcher activity (ActivityHost) it shows the dialog manager's dialogs while the home screen is stopped behind it.
 */
class AddItemActivity : ActivityHost(), PinRequestHost {
    /** The pin request of the intent that started this screen, or null when it carried none. */
    @JvmField
    var pinRequest: LauncherApps.PinItemRequest? = null

    /** Where errors met while adding the item are logged. */
    @JvmField
    val lazyLocale: Lazy<ErrorReporter> = lazy { ErrorReporter }

    /** The launcher's items (ItemRepositoryImpl), which turn the request into a stored item. */
    val itemRepository: Lazy<AnalyticsService> = lazy { KoinContainer.get().koin.get<AnalyticsService>() }

    /** The home screen's feeds; the pinned item goes into the favorites (the pinned feed). */
    val feedStore: Lazy<FeedRepository> = lazy { KoinContainer.get().koin.get<FeedRepository>() }

    /** The list's scroller, told to scroll to the new item on the screen that is current. */
    val scrollController: Lazy<ScrollController> = lazy { KoinContainer.get().koin.get<ScrollController>() }

    /** The launcher's screens (SyncScope), whose current one the new item is scrolled to on. */
    val launcherSettings: SyncScope
        get() = getAppRegistry()

    /** The dialog manager the add-to-home-screen dialog is shown with (this activity observes its dialogs). */
    val dialogHost: DialogHost
        get() = getDialogManager()

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        val launcherApps = getSystemService(LauncherApps::class.java)
        pinRequest = launcherApps?.getPinItemRequest(intent)
        val request = pinRequest
        if (request == null || !request.isValid) {
            lazyLocale.value.logError(IllegalStateException("Pin request missing or invalid"))
            finish()
            return
        }
        if (savedInstanceState == null) {
            scope.launch { processRequest(this@AddItemActivity) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The icon of a shortcut to pin, badged for its user at the launcher's icon size (IconLoadCoroutine
     * loads it off the main thread); null when the shortcut has none.
     */
    fun loadIcon(item: ShortcutItem): Drawable? {
        val icon = item.getIcon(0) ?: return null
        val config = KoinContainer.get().koin.get<AppComponent>().getConfig()
        return DrawableUtils.loadResource(config, icon, item.info.userHandle, false, 4)
    }

    companion object {
        /**
         * Handles the pin request the screen was started with: the add-to-home-screen dialog (addItemCoroutine)
         * and, on add, the saving; the screen closes after. AddItemContinuation re-enters it when it resumes.
         */
        @JvmStatic
        suspend fun processRequest(activity: AddItemActivity) {
            addItemCoroutine(activity)
        }

        /**
         * Saves the item the user said yes to (addPinnedItemContinuation: the request accepted, the item in the
         * favorites), while the adding dialog (CaseConstants.ADD_ITEM) shows; a request that can't be added is logged.
         */
        @JvmStatic
        suspend fun awaitSave(activity: AddItemActivity) {
            try {
                addPinnedItemContinuation(activity)
            } catch (e: ShortcutCreationException) {
                activity.lazyLocale.value.logError(e)
            } finally {
                (activity.dialogHost as DialogManagerImpl).dismiss(CaseConstants.ADD_ITEM)
            }
        }
    }
}
