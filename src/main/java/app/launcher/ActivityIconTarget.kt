package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URISyntaxException

/**
 * The launcher item of a shortcut kept in the launcher's database (Details type 2; ItemRepositoryImpl
 * calls it ShortcutItemInfo): [info] is its database row. A row of [type] 0 stands for an app's pinned
 * shortcut ([shortcutKey] names it to LauncherApps); any other type is a legacy shortcut whose row holds
 * its intent URI in its launch_intents column. The row's getters read the Shortcut table's columns as
 * ShortcutEntity maps them: name is package_name, timestamp the user's serial, path shortcut_id,
 * subtitle launch_intents, action normalized_label, size flags, index type, count usage. [isPinned]
 * mirrors the system's pinned state (a legacy shortcut counts as pinned while it is stored); [isCached]
 * marks a shortcut kept only as a cached (not pinned) one. Its icon comes from [iconSource]
 * (BadgedIconLoader). As a [FeatureAware] its row type 2 is a Sesame shortcut, 3 a pop-up folder (the
 * rows FolderCreator inserts), any other a link; its label is the text it shows for what it opens.
 */
class ActivityIconTarget(
    private val host: ComponentHost,
    state: PopupFolderInfo,
    @JvmField val info: ListEntry,
    @JvmField val iconSource: BadgedIconLoader,
) : FeatureAware(
    UserHandle2(info.name ?: "", (host.resolver as UserHandleResolver).let { it.getUserHandle(info.timestamp) ?: it.myUser }),
    Details(info.id, 2),
    info.label ?: "",
    info.action,
    state.folderInfo,
    info.count,
    host,
    info.label ?: "",
    when (info.index) {
        2 -> FeatureAware.TYPE_SESAME
        3 -> FeatureAware.TYPE_FOLDER
        else -> FeatureAware.TYPE_LINK
    },
    info.size,
) {
    /** 0 for an app's pinned shortcut, else the kind of legacy shortcut. */
    @JvmField val type: Int = info.index

    /**
     * The shortcut's id and user profile, as LauncherApps knows it; a legacy shortcut (whose shortcut_id
     * may be shared, as folders' "" is) carries its row id, which ShortcutIconLoader2 reads its row by.
     */
    @JvmField val shortcutKey = ShortcutKey(if (type == 0) info.path ?: "" else info.id.toString(), owner.user)

    /** The app and user an app's shortcut belongs to, as ShortcutCallback.getShortcut looks it up. */
    val typeId: UserHandle2
        get() = owner

    /** The shortcut's id within its app. */
    val resourceName: String
        get() = shortcutKey.id

    /** The shortcut's database row, which its icon is badged for. */
    fun itemInfo(): ListEntry = info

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
        val bounds = view?.let { BitmapUtils.getViewBounds(it) }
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

    /**
     * The shortcut's icon: the one kept in its row, else loaded (LoadBitmapCoroutine, which keeps it in the
     * row); [load] takes the badged one.
     */
    override suspend fun fetchDrawable(context: Context, load: Boolean): Drawable? = withContext(Dispatchers.IO) {
        LoadBitmapCoroutine(this@ActivityIconTarget, iconSource, false, load).run(this)
    }

    /** Loads the shortcut's icon, caching it on the item. */
    override suspend fun load(context: Context): Drawable {
        return loadDrawable(context)
    }

    /** 1 while the shortcut is pinned, 0 once it is not (see [isPinned]). */
    override val status: Int
        get() = if (pinned) 1 else 0

    /** Whether its row's flags lack the disabled bit (8, set where the app no longer offers it). */
    override fun isEnabled(): Boolean = (flags and 8) == 0

    /** A shortcut that its app no longer offers can only be deleted, not edited or moved. */
    override val isReadOnly: Boolean
        get() = !isEnabled()

    /** Only a pop-up folder has a group of its own to open. */
    override fun isSupported(): Boolean = isFolder()

    /** A folder's name is the user's own words, so its rename field may suggest; shortcuts keep theirs. */
    override fun allowsSuggestions(): Boolean = isFolder()

    /** Whether the app that owns the shortcut is filed as a game. */
    override fun isGamePackage(): Boolean {
        val launcherApps = host.context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        return try {
            launcherApps.getApplicationInfo(owner.packageName, 0, owner.user).category == ApplicationInfo.CATEGORY_GAME
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Takes an app's shortcut off the pinned ones of its app (the system then reports it gone); a legacy
     * shortcut or a folder, which no app pins, has its row deleted.
     */
    override suspend fun deleteShortcut(context: Context) {
        withContext(Dispatchers.IO) {
            if (type != 0) {
                host.database.shortcutDao().deleteById(info.id)
                return@withContext
            }
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val query = LauncherApps.ShortcutQuery()
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED)
            query.setPackage(owner.packageName)
            try {
                val ids = ArrayList<String>()
                launcherApps.getShortcuts(query, owner.user)?.forEach { ids.add(it.id) }
                ids.remove(shortcutKey.id)
                launcherApps.pinShortcuts(owner.packageName, ids, owner.user)
            } catch (e: SecurityException) {
                throw NougatShortcutOpException(1, null, e)
            } catch (e: IllegalStateException) {
                throw NougatShortcutOpException(1, null, e)
            }
        }
    }

    /** The activity an app's shortcut belongs to, or the one a legacy shortcut's intent resolves to. */
    override suspend fun resolve(context: Context): ActivityInfo? = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        if (type == 0) {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val query = LauncherApps.ShortcutQuery()
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED or
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST)
            query.setPackage(owner.packageName)
            query.setShortcutIds(listOf(shortcutKey.id))
            val component = try {
                launcherApps.getShortcuts(query, owner.user)?.firstOrNull()?.activity
            } catch (e: SecurityException) {
                null
            } catch (e: IllegalStateException) {
                null
            } ?: return@withContext null
            try {
                packageManager.getActivityInfo(component, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } else {
            try {
                Intent.parseUri(info.subtitle, 0).resolveActivityInfo(packageManager, 0)
            } catch (e: URISyntaxException) {
                null
            }
        }
    }

    /** The options sheet offers to edit its icon and name while its app still offers it (see [isReadOnly]). */
    override fun isEditable(): Boolean = !isReadOnly

    /** Only an app's shortcut (type 0) can be pinned to, or taken off, the app list through LauncherApps. */
    fun isPinnable(): Boolean = type == 0

    /** A pinned shortcut shows in the app list; one kept only as a cached one shows in the feeds alone. */
    fun isInAppList(): Boolean = pinned && !isCached
}
