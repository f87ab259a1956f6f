/*
 * Resolves launcher icons from an icon pack's string table, whose keys are ComponentName strings
 * or special keys such as ":FOLDER" and ":SMS". When a key is found, its entry goes to
 * DrawableLoader on the IO dispatcher and the result is cast to Drawable?. When a component or
 * list row has no usable pack icon, the code falls back to a single IconLoadingState per loader,
 * which resolves a drawable the caller supplies. Both loadIcon and IconLoadBlock create that state
 * lazily under the loader's own monitor, so whichever runs first fixes its resource id.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortcutIconLoader3(
    val shortcutMap: ArrayMap<String, String>,
    val iconSpec: PackageResources,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
) : IconFilter, ComponentIconLoader {

    private val packageName = iconSpec.packageName
    /**
     * Null until the first fallback, and written only inside synchronized(loader) blocks.
     */
    private var loadingState: IconLoadingState? = null

    /**
     * Every key lookup in the table goes through here, and a key that is absent yields null.
     */
    fun lookupShortcut(key: String): String? = shortcutMap.get(key)

    override suspend fun applyToComponent(componentUser: ComponentUser, iconSource: SuspendFunction1, callbackResId: Int, callbackExtra: Boolean): Drawable? {
        return loadIcon(this, componentUser, iconSource, callbackResId)
    }

    override suspend fun applyToItem(item: ListEntry, defaultDrawable: Drawable?, callbackResId: Int, callbackExtra: Boolean): Drawable? {
        // Rows with index 3 try the pack's ":FOLDER" entry first, and rows without one fall
        // through to the shortcut fallback below.
        if (item.index == 3) {
            val folderIcon = lookupShortcut(":FOLDER")
            if (folderIcon != null) {
                return withContext(Dispatchers.IO) {
                    DrawableLoader(iconSpec, folderIcon, null).invokeSuspend(Unit) as Drawable?
                }
            }
        }
        // The row's name paired with the resolved key identifies the result handed to
        // IconLoadBlock.
        val key = IconKeyResolver.resolveKey(item)
        val iconKey = KeyValue(item.name, key)
        return withContext(Dispatchers.IO) {
            IconLoadBlock(this@ShortcutIconLoader3, defaultDrawable, iconKey, callbackResId, null).invoke()
        }
    }

    fun getPackageName(): String = packageName

    suspend fun resolveIcon(shortcutLabel: IconRequest, iconSize: CancellableJob, callbackResId: Int, callbackExtra: Boolean): Drawable? {
        return resolveIconForItem(this, shortcutLabel, iconSize, callbackResId, callbackExtra)
    }

    /**
     * AppIconRequest is tested before FeatureAware, so a request of both types is judged by its
     * component. A FeatureAware request needs isEnabled() and a ":FOLDER" entry, and any other
     * type gives false.
     */
    fun canLoadIcon(item: IconRequest): Boolean {
        return when (item) {
            is AppIconRequest -> lookupComponent(item.activityKey.component) != null
            is FeatureAware -> item.isEnabled() && lookupShortcut(":FOLDER") != null
            else -> false
        }
    }

    override fun overlaysActivityIcon(): Boolean = true

    /**
     * The key argument is used directly as the table entry, with no lookupShortcut step.
     */
    override suspend fun loadIconByKey(key: String, iconKey: KeyValue, callbackResId: Int, iconSource: SuspendFunction1): Drawable? {
        return withContext(Dispatchers.IO) {
            DrawableLoader(iconSpec, key, null).invokeSuspend(Unit) as Drawable?
        }
    }

    /**
     * Labels must match exactly, case included. For example "calling" returns the entry under
     * ":PHONE", and a label not listed returns null.
     */
    fun getCategoryKey(label: String): String? = when (label) {
        "text messaging" -> lookupShortcut(":SMS")
        "clock and sleep" -> lookupShortcut(":CLOCK")
        "calendar" -> lookupShortcut(":CALENDAR")
        "email" -> lookupShortcut(":EMAIL")
        "calling" -> lookupShortcut(":PHONE")
        "image gallery" -> lookupShortcut(":GALLERY")
        "web browser" -> lookupShortcut(":BROWSER")
        "photography" -> lookupShortcut(":CAMERA")
        else -> null
    }

    /**
     * Table keys for components must match ComponentName.toString() exactly.
     */
    fun lookupComponent(cn: ComponentName): String? = lookupShortcut(cn.toString())

    fun getFolderIcon(): String? = lookupShortcut(":FOLDER")

    fun hasFolder(): Boolean = lookupShortcut(":FOLDER") != null

    /** The pack's package, as the custom-icon table records it. */
    override val profileId: String get() = packageName

    override fun getFolderKey(): String? = getFolderIcon()

    override fun getIconKey(cn: ComponentName): String? = lookupComponent(cn)

    override fun categoryKey(value: String): String? = getCategoryKey(value)

    companion object {
        suspend fun loadIcon(loader: ShortcutIconLoader3, componentUser: ComponentUser, iconSource: SuspendFunction1, defaultResId: Int): Drawable? {
            val iconPath = loader.lookupComponent(componentUser.component)
            val packIcon = if (iconPath == null) null else withContext(Dispatchers.IO) {
                DrawableLoader(loader.iconSpec, iconPath, null).invokeSuspend(Unit) as Drawable?
            }
            // A null result moves on to the fallback, whether the entry is missing or
            // DrawableLoader returned null.
            if (packIcon != null) return packIcon
            // Created once per loader and reused for later lookups.
            val loadingState = synchronized(loader) {
                var existing = loader.loadingState
                if (existing == null) {
                    existing = IconLoadingState(loader.resourceProvider, defaultResId)
                    loader.loadingState = existing
                }
                existing
            }
            // While the state reports loading, the fallback returns null without calling
            // iconSource.
            if (loadingState.isLoading) return null
            // If iconSource returns null, the result is null as well.
            val drawable = iconSource.invokeSuspending() as Drawable? ?: return null
            val ctx = loader.context
            return loadingState.resolve(ctx, drawable, KeyValue(componentUser.packageName, componentUser))
        }

        suspend fun resolveIconForItem(loader: ShortcutIconLoader3, shortcutLabel: IconRequest, iconSize: CancellableJob, defaultResId: Int, callbackExtra: Boolean): Drawable? {
            // The checks run in this order, so a request that matches several types takes the
            // first matching branch.
            if (shortcutLabel is AppIconRequest) {
                // The loaded icon is passed back to the caller here.
                return loadIcon(loader, shortcutLabel.activityKey, JobRequest(0, iconSize), defaultResId)
            }
            if (shortcutLabel is FeatureAware) {
                return if (!shortcutLabel.isEnabled()) null else {
                    val keyEntry = loader.lookupShortcut(":FOLDER")
                    if (keyEntry == null) null else withContext(Dispatchers.IO) {
                        DrawableLoader(loader.iconSpec, keyEntry, null).invokeSuspend(Unit) as Drawable?
                    }
                }
            }
            if (shortcutLabel is AssistantShortcutItem) {
                // Only type codes 20, 21 and 24 map to a component in the "dralalio.launcher"
                // package, and any other code returns null.
                val className = when (shortcutLabel.type) {
                    20 -> "dralalio.launcher.Pro"
                    21 -> "dralalio.launcher.Settings"
                    24 -> "dralalio.launcher.RecentlyInstalled"
                    else -> null
                }
                if (className != null) {
                    val componentName = ComponentName("dralalio.launcher", className)
                    // Despite its name, this holds the pack's table entry for the component.
                    val packageName = loader.lookupComponent(componentName)
                    return if (packageName == null) null else {
                        withContext(Dispatchers.IO) {
                            DrawableLoader(loader.iconSpec, packageName, null).invokeSuspend(Unit) as Drawable?
                        }
                    }
                }
                return null
            }
            return null
        }
    }

    /** Whether the pack's appfilter maps no components to icons. */
    override fun isEmpty(): Boolean = shortcutMap.isEmpty()

    /**
     * The icon of a shortcut row in an installed pack, which has none for shortcuts: the row's own icon
     * [defaultDrawable] as the pack shows the items it lacks ([IconLoadingState]), kept under [iconKey].
     */
    class IconLoadBlock(
        private val loader: ShortcutIconLoader3,
        private val defaultDrawable: Drawable?,
        private val iconKey: KeyValue,
        private val iconSize: Int,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) {
        // Works like the fallback in loadIcon, but uses defaultDrawable instead of calling an icon
        // source. A null drawable returns before any state is created.
        operator fun invoke(): Drawable? {
            val drawable = defaultDrawable ?: return null
            val state = synchronized(loader) {
                // Uses the same lazy creation as loadIcon under the same monitor; here iconSize
                // carries the callbackResId that applyToItem passed in.
                loader.loadingState ?: IconLoadingState(loader.resourceProvider, iconSize).also { loader.loadingState = it }
            }
            if (state.isLoading) return null
            return state.resolve(loader.context, drawable, iconKey)
        }
    }
}
