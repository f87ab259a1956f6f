package app.launcher

import android.graphics.drawable.Drawable

/**
 * An icon pack as the icon loader (IconLoader3) uses it: it gives its icon for a launcher item (a shortcut
 * or folder row), for an app's activity and for one of its own drawables by name. The icon-pack manager
 * (SettingsCallback) hands out the pack in use; an installed pack (its appfilter) and the launcher's own
 * Anycons styles are packs. Each result is null where the pack has no icon.
 */
interface IconFilter : PackageResolver, IconPackMatcher {
    /**
     * Whether the pack has an icon for [request] (CustomIconResetter.insertHistory marks the picks it has none
     * for): for an app's activity, an icon key of its own; other items are not looked up by key.
     */
    override fun matches(request: IconRequest): Boolean =
        request !is AppIconRequest || getIconKey(request.activityKey.component) != null

    /** The pack's icon for [item]; [defaultIcon] is the item's own icon, where the pack draws over it. */
    suspend fun applyToItem(item: ListEntry, defaultIcon: Drawable?, iconSize: Int, unbadged: Boolean): Drawable?

    /** The pack's icon for the activity [component]; [source] gives the app's own icon (a suspending block). */
    suspend fun applyToComponent(component: ComponentUser, source: SuspendFunction1, iconSize: Int, unbadged: Boolean): Drawable?

    /** The pack's drawable named [key] (a custom icon picked from this pack), cached under [hook]. */
    override suspend fun loadIconByKey(key: String, hook: KeyValue, iconSize: Int, source: SuspendFunction1): Drawable?

    /** Whether the app's activity icon is layered, small, over this pack's icons of shortcuts. */
    fun overlaysActivityIcon(): Boolean

    /** Whether the pack has no icons of its own (nothing to apply). */
    fun isEmpty(): Boolean
}
