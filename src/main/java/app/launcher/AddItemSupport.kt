package app.launcher

import android.content.pm.LauncherApps
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.shortcut.ShortcutCreationException

/** The launcher's items (ItemRepositoryImpl) under the name AddPinnedItemContinuation accepts a pin request through. */
typealias OrbitData = ItemRepositoryImpl

/** The home screen's feeds (FeedRepository) under the name AddPinnedItemContinuation reads the favorites from. */
typealias PinnedFeedStore = FeedRepository

/** [ItemRepositoryImpl.acceptPinRequest] of the pin-request screen's request, which may be missing: none is refused. */
suspend fun ItemRepositoryImpl.acceptPinRequest(request: LauncherApps.PinItemRequest?): ActivityIconTarget =
    acceptPinRequest(request ?: throw ShortcutCreationException(2, "Pin item request missing", null))

/** The screen the new item is scrolled to: the launcher's current one (AddPinnedItemContinuation). */
fun SyncScope.snapshot(): SectionProvider? = currentScreen

/** What a dialog kind is built for, read when the dialog is shown (AddItemCoroutine: the pin-request screen). */
fun dialogContent(content: () -> Any?): () -> Any? = content

/**
 * Shows the dialog of [kind] (a ThemeColorLambda dialog kind, as DialogAction.ADD_ITEM) built for what [content]
 * gives, and suspends until it closes; returns how the user closed it (DialogResult.POSITIVE on its okay button).
 */
suspend fun DialogManagerImpl.awaitResult(kind: Int, content: () -> Any?): DialogResult? =
    showAndAwait(ThemeColorLambda(kind, content())) as? DialogResult

/** The dialogs the pin-request screen shows by name. */
object CaseConstants {
    /** Shown while the item the user said yes to is added (AddItemCoroutine); AddItemActivity.awaitSave closes it. */
    @JvmField
    val ADD_ITEM: (DialogBuilder<Any?>) -> Unit = { builder ->
        builder.setTitle(builder.getString(R.string.app_options_add_to_home_screen))
        builder.cancelable = false
        builder.progress = true
    }
}

/**
 * What turns a typed link into a link shortcut (UriHostResolver): the item repository, whose getShortcutItem(title,
 * uri) stores a shortcut to the link; filed under its own class by ProvideAnalyticsService.Options.
 */
typealias ShortcutItemResolver = ItemRepositoryImpl
