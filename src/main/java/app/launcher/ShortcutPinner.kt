/*
 * Decides, with confirmation dialogs and error reporting, whether a launcher shortcut item is put
 * on or taken off the app list and pinned or unpinned. pinShortcut and requestShortcut resolve and
 * change items through shortcutCreator, cast to ItemRepositoryImpl. Where a confirmation is
 * needed, they wait on scope.awaitDialog, which takes an ItemAction carrying a numeric action
 * code. Failed shortcut operations go to handleShortcutError. checkShortcutAccess gates several
 * paths by querying shortcutOps on the IO dispatcher.
 */
package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ShortcutPinner(
    public val context: Context,
    public val scope: DialogHost,
    public val shortcutCreator: Constants5,
    public val launcherChecker: AppWidgetsHolder,
    public val shortcutOps: AppRepository,
    public val permissionChecker: MediaRepository,
    public val errorChannel: SecondaryMarker,
) : StorageService {

    public suspend fun handleShortcutError(
        item: ActivityIconTarget,
        error: NougatShortcutOpException,
        isDisable: Boolean,
    ) {
        // An unpinned item gets the unavailable message and skips the access check and the error
        // handling below.
        if (!item.isPinned()) {
            sendErrorMessage(item)
            return
        }

        if (!checkShortcutAccess()) {
            return
        }

        // Both calls inside this class pass false, so from here the error is only logged and
        // dialog action 5 is never shown.
        if (isDisable) {
            AnalyticsLogger.showDialog(scope, ItemAction(item, 5))
        } else {
            AnalyticsLogger.logError(errorChannel, error)
        }
    }

    /**
     * Only a POSITIVE result counts as confirmation; dismissing or refusing the action-2 dialog
     * gives false.
     */
    public suspend fun checkShortcutEnabled(item: ActivityIconTarget): Boolean {
        return scope.awaitDialog(ItemAction(item, 2)) ==
            DialogResult.POSITIVE
    }

    public suspend fun checkShortcutPinned(item: ActivityIconTarget): Boolean {
        return scope.awaitDialog(ItemAction(item, 3)) ==
            DialogResult.POSITIVE
    }

    /**
     * Returns true with no dialog in two cases: the item is cached and allowDisabled is false, or
     * it is cached and getOrCreateFeed gives null or an empty result. Otherwise the answer to the
     * action-4 dialog decides.
     */
    public suspend fun checkAppListAccess(item: ActivityIconTarget, allowDisabled: Boolean): Boolean {
        if (item.isCached && !allowDisabled) {
            return true
        }
        if (item.isCached) {
            val status = (launcherChecker as FeedRepository).getOrCreateFeed(item, false)
            if (status == null || status.isEmpty()) {
                return true
            }
        }
        val action = ItemAction(item, 4)
        return scope.awaitDialog(action) == DialogResult.POSITIVE
    }

    public suspend fun sendErrorMessage(item: ActivityIconTarget) {
        // An item whose info is non-empty, or a build without pinning support, gets the generic
        // not-available text without any access check.
        val message = if (item.info.size != 0 || !BuildFlags.supportsPinning) {
            context.getString(R.string.error_shortcut_not_available)
        } else {
            // Without shortcut access no dialog is shown at all; checkShortcutAccess may already
            // have logged.
            if (!checkShortcutAccess()) {
                return
            }
            // Only the first activity's label is used. An empty activity list gives a null label,
            // and a null or empty label falls back to error_app_not_available.
            val label = withContext(Dispatchers.IO) {
                (shortcutOps.getActivityList(item.owner.packageName, item.owner.user).firstOrNull() as LauncherActivityInfo?)?.label?.toString()
            }
            label?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.error_app_not_available)
        }
        AnalyticsLogger.showDialog(scope, MessageDialog(0, message))
    }

    public suspend fun pinShortcut(item: ActivityIconTarget) {
        // A cached item is routed through requestShortcut with pin false, and its returned item is
        // discarded.
        if (item.isCached) {
            requestShortcut(item, false)
            return
        }

        if (!checkAppListAccess(item, false)) {
            return
        }

        try {
            (shortcutCreator as ItemRepositoryImpl).changePinnedState(item, true)
        } catch (e: NougatShortcutOpException) {
            handleShortcutError(item, e, false)
        }
    }

    /**
     * Returns the updated item only when the pin succeeds and the result is cached, or when a
     * pinned item is unpinned after confirmation. Every other path returns null.
     */
    public suspend fun requestShortcut(shortcutKey: IconRequest, pin: Boolean): ActivityIconTarget? {
        val result = try {
            (shortcutCreator as ItemRepositoryImpl).resolveShortcutItem(shortcutKey, null)
        } catch (e: ShortcutCreationException) {
            AnalyticsLogger.logError(errorChannel, e)
            return null
        }

        // The state is already what was asked for, so the error is logged and nothing changes.
        if (result.isCached == pin) {
            AnalyticsLogger.logError(errorChannel, IllegalStateException("ShownInAppList already set"))
            return null
        }

        if (!pin) {
            // The pinned check runs on the main thread before any dialog is shown.
            val pinned = withContext(Dispatchers.Main) { isRemovable(this@ShortcutPinner, result) }
            if (pinned) {
                if (!checkShortcutEnabled(result)) {
                    return null
                }
                val unpinned = (shortcutCreator as ItemRepositoryImpl).setPinnedState(result, false)
                return unpinned
            }
            // Passing true lets a cached item whose feed is null or empty skip the dialog.
            if (!checkAppListAccess(result, true)) {
                return null
            }
            try {
                // changePinnedState must act on the item returned by setPinnedState, not on
                // result. Failures are only reported, and the method returns null either way.
                val updated = (shortcutCreator as ItemRepositoryImpl).setPinnedState(result, false)
                (shortcutCreator as ItemRepositoryImpl).changePinnedState(updated, true)
            } catch (e: NougatShortcutOpException) {
                handleShortcutError(result, e, false)
            }
            return null
        }

        val pinnedResult = (shortcutCreator as ItemRepositoryImpl).setPinnedState(result, true)
        val pinnedItems = (launcherChecker as FeedRepository).pinnedFeed
        // Without a matching entry in pinnedFeed, no dialog is shown.
        if (!pinnedItems.contains(result)) {
            return if (pinnedResult.isCached) pinnedResult else null
        }
        // The original item is still in the pinned list; drop it only if the user confirms.
        if (checkShortcutPinned(pinnedResult)) {
            // The original result is removed, not pinnedResult.
            pinnedItems.remove(result)
        }
        return if (pinnedResult.isCached) pinnedResult else null
    }

    /** Whether the launcher may read the apps' shortcuts (RestoreTask: AppSelectionPresenter.storage). */
    public suspend fun checkEnabled(): Boolean = checkShortcutAccess()

    public suspend fun checkShortcutAccess(): Boolean {
        // The access query runs on the IO dispatcher.
        val hasAccess = withContext(Dispatchers.IO) { shortcutOps.hasShortcutAccess() }
        if (hasAccess) {
            return true
        }
        // A log entry is written only when checkUpdateAvailable returns false; in both cases the
        // answer is false.
        val defaultRole = (permissionChecker as LauncherDefaultManager).checkUpdateAvailable()
        if (!defaultRole) {
            AnalyticsLogger.logError(errorChannel, IllegalStateException("No shortcut access but launcher is default"))
        }
        return false
    }

    /**
     * Whether [item] stays with the system once it leaves the app list (it is pinned there), so that taking it
     * off the list only hides it; an unpinned one goes altogether. Read on the main thread, where the item's
     * pinned state is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun isRemovable(pinner: ShortcutPinner, item: ActivityIconTarget): Boolean = item.isPinned()

    /** [pinShortcut] for an item the action handler holds as a FeatureAware (a shortcut: an ActivityIconTarget). */
    public suspend fun pinShortcut(item: FeatureAware) = pinShortcut(item as ActivityIconTarget)

    /** [sendErrorMessage] for an item the action handler holds as a FeatureAware (a shortcut: an ActivityIconTarget). */
    public suspend fun sendErrorMessage(item: FeatureAware) = sendErrorMessage(item as ActivityIconTarget)
}
