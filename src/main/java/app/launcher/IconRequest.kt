package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import java.util.concurrent.atomic.AtomicInteger

abstract class IconRequest constructor(
    @JvmField val owner: UserHandle2,
    @JvmField val key: Details,
    @JvmField val label: String,
    @JvmField val spec: IconSpec,
    @JvmField val options: ComparableKey2,
    @JvmField val rank: Int,
    creation: ComponentHost,
) : LauncherItem(), AppInfoProvider {

    /** The item an options sheet opened for this item is for: the item itself. */
    override fun getItem(): IconRequest = this

    constructor(
        owner: UserHandle2,
        key: Details,
        label: String,
        spec: IconSpec,
        options: HeaderItem3,
        creation: ComponentHost,
    ) : this(owner, key, label, spec, options, 0, creation)

    private val context = creation.context
    private val cache2 = creation.cache2
    private val database = creation.database
    private val source = creation.source
    private val fallbackSource = creation.fallbackSource
    private val overrideId = creation.overrideId
    private val dispatcher = creation.dispatcher

    @JvmField val uniqueId = nextId.getAndIncrement()

    private var memoryDrawable: Drawable? = null
    private var localTransientDrawable: Drawable? = null

    var timestamp = 0L

    open fun shouldRefresh(): Boolean {
        return false
    }

    open fun isRemote(): Boolean {
        return false
    }
    open fun isHomeWidget(): Boolean {
        return this is ShortcutRequest
    }
    open fun isPinned(): Boolean {
        return this is ShortcutRequest
    }
    open fun isPersistable(): Boolean {
        return this is ShortcutRequest
    }

    open fun isAttached(): Boolean {
        return true
    }
    open fun allowsFallback(): Boolean {
        return true
    }

    protected open fun isCacheable(): Boolean {
        return true
    }
    /** Whether drawables are kept in the shared cache rather than on this instance.  */
    protected open fun isCachedInMemory(): Boolean {
        return false
    }

    abstract fun launch(
        host: LaunchHost,
        view: View? = null,
        target: LaunchTarget? = null,
        options: Bundle? = ViewAnimations.createOptionsBundle(context, view),
    )

    /** Hands [owner] to [loader] with the given source bounds; only for pinned requests. */
    open fun saveBounds(loader: ManagedProfileAppsModel, sourceBounds: Rect, options: Bundle) {
        require(isPinned())

        loader.startAppActivity(owner, null, sourceBounds, options)
    }

    suspend fun loadRecord(feed: AppWidgetsHolder): ChangeEvent? {
        return queryRecord(feed).also {
            check(isAttached() == (it != null))
        }
    }

    open suspend fun queryRecord(feed: AppWidgetsHolder): ChangeEvent? {
        return (feed as FolderStore).getOrCreateFeed(this, false)
    }

    suspend fun loadCachedDrawable(context: Context): Drawable {
        getTransientDrawable()?.let { return it }

        val drawable = fetchDrawable(context, load = false) ?: ColorDrawable(Color.TRANSPARENT)
        if (isCachedInMemory()) {
            require(isCachedInMemory())
            cache2.transientDrawables[key] = drawable
        } else {
            localTransientDrawable = drawable
        }
        return drawable
    }
    suspend fun loadDrawable(context: Context): Drawable {
        getCachedDrawable()?.let { return it }

        val drawable = fetchDrawable(context, load = true) ?: ColorDrawable(Color.TRANSPARENT)
        if (isCachedInMemory()) {
            require(isCachedInMemory())
            cache2.cachedDrawables[key] = drawable
        } else {
            memoryDrawable = drawable
        }
        return drawable
    }

    abstract suspend fun fetchDrawable(context: Context, load: Boolean): Drawable?

    /**
     * Opens the item from its row [item] of a list (a search section) through the app action handler [params] (the
     * screen's LaunchHost), from [view] with [bundle] as the launch options; kinds that can't be opened from a row
     * (SequencedIconRequest) throw.
     */
    open fun overrideId(params: MarkerTwo, view: View?, item: AlarmIcon, bundle: Bundle?) {
        launch(params as LaunchHost, view, null, bundle ?: ViewAnimations.createOptionsBundle(context, view))
    }

    open fun overrideKey(): Long? {
        return null
    }

    fun hasOverrideId(): Boolean {
        return overrideKey() != null
    }

    open fun isPlaceholder(): Boolean = false

    fun getCachedDrawable(): Drawable? {
        return if (isCachedInMemory()) {
            require(isCachedInMemory())
            cache2.cachedDrawables[key]
        } else {
            memoryDrawable
        }
    }

    fun getTransientDrawable(): Drawable? {
        return if (isCachedInMemory()) {
            require(isCachedInMemory())
            cache2.transientDrawables[key]
        } else {
            localTransientDrawable
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IconRequest) {
            return false
        }
        return key == other.key
    }

    override fun hashCode() = key.pack()

    override fun toString(): String {
        return "Ii(l=***, i=$key)"
    }

    companion object {
        @JvmField val MODE_THREE = SortComparator(3)
        @JvmField val MODE_FOUR = SortComparator(4)
        @JvmField val MODE_FIVE = SortComparator(5)

        val nextId = AtomicInteger()

        @JvmField val cache = LinkedHashMap<String, Int>()
    }

    /** Perform validation of important variables.  */
    fun validate() {
        with(key) {
            check(id != 0) { "SubId of $this is 0" }
            check(id ushr 24 == 0) { "SubId of $this exceeds bit range" }

            check(type ushr 8 == 0) { "Type of $this type exceeds bit range" }
        }
        check(isPersistable()) { "$this is not persistable because isPersistable is false." }
    }

    /**
     * Whether the launcher model hands the item out (DatabaseHolder.findItem, the workspace list): an item
     * is shown unless its kind keeps hidden rows (an app's row hidden or disabled, see ItemRecord).
     */
    open fun isVisible(): Boolean = true

    /** Whether the item can be opened now (the most used apps count only those); kinds that can be disabled override it. */
    open fun isEnabled(): Boolean = true

    /**
     * Whether the item's app or shortcut is installed (an options sheet offers to install or remove an
     * item that isn't); kinds that keep rows of removed apps override it.
     */
    open fun isInstalled(): Boolean = true

    /** Whether the item belongs to an app whose system details page (App info) can be opened. */
    open fun hasAppInfo(): Boolean = owner.packageName.isNotEmpty()

    /** Whether a long press on the item's header (in its notification popup) opens something: its App info. */
    open fun supportsLongClick(): Boolean = hasAppInfo()

    /** Whether the item is hidden (a row the user hid or disabled, which the launcher keeps but doesn't show). */
    open fun isHidden(): Boolean = !isVisible()

    /** The item's own icon as its app gives it (the app's icon from [packageManager]); null where the app is gone. */
    override suspend fun loadIcon(packageManager: PackageManager): Drawable? = try {
        packageManager.getApplicationIcon(owner.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Whether the user may change the item's icon (the icon-choice sheet); kinds that can't be edited override it. */
    open fun isEditable(): Boolean = true
}
