package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.net.Uri
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * The launcher database's shortcut items as the item repository (ItemRepositoryImpl) writes them: each
 * add turns what the user or an app asked for into a stored shortcut item and hands it back. The
 * repository runs the writes inside DatabaseExecutor transactions and tells the home screen itself
 * (notifyItemAdded/notifyItemChanged) on the main thread.
 */
interface ShortcutItemStore {
    /** Stores the shortcut of a legacy INSTALL_SHORTCUT/CREATE_SHORTCUT result [intent]; [fromBroadcast] where an app sent it. */
    fun addLegacyShortcut(intent: Intent, fromBroadcast: Boolean): ActivityIconTarget

    /** Stores a Sesame shortcut, or one of its [action]s. */
    fun addSesameShortcut(shortcut: SesameShortcut, action: ShortcutAction?, options: ShortcutOptions?): ActivityIconTarget

    /** Stores an app shortcut that LauncherApps reports. */
    fun addNougatShortcut(shortcut: ShortcutItem): ActivityIconTarget

    /** Stores a link shortcut named [title] that opens [uri]. */
    fun addUriShortcut(title: String, uri: Uri): ActivityIconTarget

    /** Accepts a pin [request] for [shortcutInfo] and stores it once the system pinned it. */
    suspend fun addPinnedShortcut(request: LauncherApps.PinItemRequest, shortcutInfo: ShortcutInfo, key: ShortcutKey): ActivityIconTarget?

    /** The shortcut waiting to be added, if any, and whether it still needs a place on the home screen. */
    fun takePendingShortcut(): Pair<ActivityIconTarget?, Boolean>

    fun deleteItem(item: ActivityIconTarget)

    /** The packages and user profiles of the app shortcuts that are stored. */
    suspend fun getNougatShortcutKeys(): Set<ProfileUserKey>

    /** Records whether [item] is kept as a cached (not pinned) shortcut. */
    fun updateCachedState(item: ActivityIconTarget, cached: Boolean)

    fun notifyItemAdded(item: IconRequest)

    fun notifyItemChanged(item: IconRequest)

    /** The shortcuts that [item]'s app offers for its pop-up, null where it has none. */
    suspend fun loadShortcuts(item: IconRequest): List<IconRequest>?
}

/** The shortcuts [store] holds for this item's app (the item's pop-up). */
suspend fun IconRequest.loadShortcuts(store: ShortcutItemStore): List<IconRequest>? = store.loadShortcuts(this)
