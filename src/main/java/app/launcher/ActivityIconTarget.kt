package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import java.net.URISyntaxException

/**
 * The launcher item of a shortcut kept in the launcher's database (Details type 2; ItemRepositoryImpl
 * calls it ShortcutItemInfo): [info] is its database row. A row of [type] 0 stands for an app's pinned
 * shortcut ([shortcutKey] names it to LauncherApps); any other type is a legacy shortcut whose row holds
 * its intent URI in its launch_intents column. The row's getters read the Shortcut table's columns as
 * ShortcutEntity maps them: name is package_name, timestamp the user's serial, path shortcut_id,
 * subtitle launch_intents, action normalized_label, size flags, index type, count usage. [isPinned] mirrors the system's pinned state (a legacy shortcut counts as
 * pinned while it is stored); [isCached] marks a shortcut kept only as a cached (not pinned) one.
 * Its icon comes from [iconSource] (BadgedIconLoader).
 */
class ActivityIconTarget(
    private val host: ComponentHost,
    state: PopupFolderInfo,
    @JvmField val info: ListEntry,
    @JvmField val iconSource: ShortcutIconSource,
) : ShortcutRequest(
    UserHandle2(info.name ?: "", (host.resolver as UserHandleResolver).let { it.getUserHandle(info.timestamp) ?: it.myUser }),
    Details(info.id, 2),
    info.label ?: "",
    info.action,
    state.folderInfo,
    info.count,
    host,
) {
    /** 0 for an app's pinned shortcut, else the kind of legacy shortcut. */
    @JvmField val type: Int = info.index

    /** The shortcut's id and user profile, as LauncherApps knows it. */
    @JvmField val shortcutKey = ShortcutKey(info.path ?: "", owner.user)

    @Volatile
    private var pinned = true

    /** Whether this shortcut is kept only as a cached one; the repository flips it. */
    @Volatile
    var isCached = false

    override fun isPinned(): Boolean = pinned

    /** Records the system's pinned state of the shortcut. */
    fun setPinned(value: Boolean) {
        pinned = value
    }

    override fun launch(host: LaunchHost, view: View?, target: LaunchTarget?, options: Bundle?) {
        val context = this.host.context
        val bounds = view?.let {
            val pos = IntArray(2)
            it.getLocationOnScreen(pos)
            Rect(pos[0], pos[1], pos[0] + it.width, pos[1] + it.height)
        }
        if (type == 0) {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            launcherApps.startShortcut(owner.packageName, shortcutKey.id, bounds, options, owner.user)
            return
        }
        val intent = try {
            Intent.parseUri(info.subtitle, 0)
        } catch (e: URISyntaxException) {
            throw ActivityNotFoundException(e.message)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.sourceBounds = bounds
        context.startActivity(intent, options)
    }

    override suspend fun fetchDrawable(context: Context, load: Boolean): Drawable? {
        return iconSource.loadIcon(this, load, false)
    }

    /** Loads the shortcut's icon, caching it on the item. */
    suspend fun load(context: Context): Drawable {
        return loadDrawable(context)
    }
}
