package app.launcher

import android.view.View

/*
 * The home screen's app rows and what provides them (HomeViewState's hsiProviders: the most used, favorite
 * and recent apps in HomeAppRows.kt, and the music section, SectionHost).
 */

/** A home screen row that launches an app: the app it stands for. */
interface LaunchableHsi {
    val app: IconRequest
}

/**
 * One app on the home screen: its icon and label on the default home tile (view type 0). [kind] is the
 * group it comes from, [order] its place among the home rows. Flag 2 hides its label, flag 4 shows it
 * as unavailable (its profile is paused or the app is suspended). A section's own rows (BaseItemView, the
 * music rows) are app rows of their own view type.
 */
open class AppHsi(override val app: IconRequest, @JvmField val kind: DeviceKind, @JvmField val order: Int, viewType: Int, id: Long) :
    ImageItem(viewType, app, id, app.options), Item, LaunchableHsi {

    constructor(app: IconRequest, kind: DeviceKind, order: Int) : this(app, kind, order, 0, ImageItem.defaultId(app))

    override fun getItemType(): Int = 0

    override fun getSortOrder(): Int = order

    override fun getDeviceKind(): DeviceKind = kind

    override fun isExpandable(): Boolean = false

    override fun compareWith(other: Item): Int = LauncherUtils.compareItems(this, other)

    override fun compareTo(other: Item): Int = LauncherUtils.compareItems(this, other)

    override fun isAttached(holder: TileViewHolder) {
        super.isAttached(holder)
        val tile = holder as IconTileViewHolder
        tile.headerView.visibility = if ((getFlags() and 2) != 0) View.GONE else View.VISIBLE
        // the tile's icon and label, not its view: the list's change animation fades the view itself in to full
        tile.iconView.alpha = if ((getFlags() and 4) != 0) 0.5f else 1.0f
        tile.headerView.alpha = tile.iconView.alpha
    }

    /** The same row with other flags (the transformer's copy). */
    open fun withFlags(newFlags: Int): AppHsi {
        val copy = AppHsi(app, kind, order)
        copy.setFlags(newFlags)
        return copy
    }

    override fun toString(): String = "Ahsi(a=" + app + ", k=" + kind + ')'
}

/** Says which apps get a home row and makes their rows; told when the apps or the model's groups change. */
interface HsiProvider {
    /** The apps of this provider, in the order they are shown. */
    fun apps(): List<IconRequest>

    /** The row for [app], or null when the app is none of this provider's. */
    fun createHsi(app: IconRequest): AppHsi?

    /** Installed apps changed: the apps kept are read again. */
    fun onAppsChanged(apps: Set<*>, removedApps: Set<*>, changedApps: Set<*>)

    /** A group of the home model changed. */
    fun onGroupChanged(group: ChangeEvent)
}
