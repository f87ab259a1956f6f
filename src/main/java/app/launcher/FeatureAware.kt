package app.launcher

import android.content.Context
import android.content.pm.ActivityInfo

/**
 * A shortcut item that an app published for [owner]: a link, a folder, or a Sesame shortcut, as
 * [targetType] says. [target] is the text shown for what it opens, [flags] its shortcut flags
 * ([FLAG_SEARCH_LABEL]: its own label is a search term), [status] its pin state (0: not pinned yet).
 * Java callers reach the owner and key under the names the item tables use.
 */
abstract class FeatureAware(
    owner: UserHandle2,
    key: Details,
    label: String,
    spec: IconSpec,
    options: ComparableKey2,
    rank: Int,
    creation: ComponentHost,
    @JvmField val target: String,
    @JvmField val targetType: Int,
    @JvmField val flags: Int,
) : ShortcutRequest(owner, key, label, spec, options, rank, creation) {

    @JvmField val packageKey: UserHandle2 = owner
    @JvmField val itemInfo: Details = key
    @JvmField val itemKey: Details = key
    @JvmField val title: String = label

    val packageName: String
        get() = owner.packageName

    /** Whether it opens a folder rather than a link or a Sesame shortcut. */
    fun isFolder(): Boolean = targetType == TYPE_FOLDER

    /** Its pin state: 0 while it is not pinned (yet). */
    abstract val status: Int

    /** Whether the publishing app still offers it. */
    abstract override fun isEnabled(): Boolean

    /** Whether the user may not edit or move it. */
    abstract val isReadOnly: Boolean

    /** Whether its group can be opened from a row of the list. */
    abstract fun isSupported(): Boolean

    /** Whether its rename field may offer suggestions. */
    abstract fun allowsSuggestions(): Boolean

    /** Whether it belongs to a game, which only pro users may select past the free limit. */
    abstract fun isGamePackage(): Boolean

    /** Removes the shortcut from the publishing app's pinned ones. */
    abstract suspend fun deleteShortcut(context: Context)

    /** The activity the shortcut opens, or null where none resolves. */
    abstract suspend fun resolve(context: Context): ActivityInfo?

    /** Loads what the shortcut shows (its drawable). */
    abstract suspend fun load(context: Context): Any

    companion object {
        const val TYPE_LINK = 0
        const val TYPE_FOLDER = 1
        const val TYPE_SESAME = 2

        const val FLAG_SEARCH_LABEL = 0x80
    }
}
